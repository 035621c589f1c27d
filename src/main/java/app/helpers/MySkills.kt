package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Route "my-skills": my skills and custom skills; new ones are added as custom skills, any can be
 * removed, and Save sends them (AuthViewModel).
 */
@Composable
fun MySkills() {
    val viewModel: AuthViewModel = hiltViewModel()
    val user by viewModel.phoneErrorFlow.collectAsState()
    val saved by viewModel.successFlow.collectAsState()
    val error by viewModel.errorMessageFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    val skills = remember { mutableStateListOf<String>() }
    val custom = remember { mutableStateListOf<String>() }
    val newSkill = remember { mutableStateOf("") }
    LaunchedEffect(user) {
        user?.let { skills.clear(); skills += it.skills; custom.clear(); custom += it.customSkills }
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.nav_skills), style = MaterialTheme.typography.titleLarge)
        skills.toList().forEach { skill ->
            Row {
                Text(skill, Modifier.weight(1f).padding(top = 12.dp))
                TextButton(onClick = { skills -= skill }) { Text(stringResource(R.string.helpers_remove)) }
            }
        }
        custom.toList().forEach { skill ->
            Row {
                Text(skill, Modifier.weight(1f).padding(top = 12.dp))
                TextButton(onClick = { custom -= skill }) { Text(stringResource(R.string.helpers_remove)) }
            }
        }
        OutlinedTextField(
            value = newSkill.value, onValueChange = { newSkill.value = it }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.skills_custom)) },
        )
        TextButton(
            onClick = { newSkill.value.trim().let { if (it !in custom) custom += it }; newSkill.value = "" },
            enabled = newSkill.value.isNotBlank(),
        ) { Text(stringResource(R.string.skills_add)) }
        Button(onClick = { viewModel.save(skills.toSet(), custom.toList()) }, enabled = !loading) { Text(stringResource(R.string.skills_save)) }
        if (saved) Text(stringResource(R.string.skills_saved))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
