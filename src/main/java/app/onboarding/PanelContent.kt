/*
 * Supplies the body of one of thirty fixed panels as a composable function object, chosen by the
 * index given at construction. invoke builds a composable lambda that picks the branch for
 * panelIndex and runs it on the caller's composer. Each branch draws string-resource text, titles,
 * bullet items or a Section. The companion holds one shared instance for each index from 0 to 29,
 * so callers can pass a ready function instead of building a new lambda.
 */
package app.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.Section
import app.ui.payment.BulletItem
import app.ui.payment.TitleText

/**
 * Implements Function2<Composer, Int, Unit> directly, so an instance can stand where Compose
 * expects a composable lambda. panelIndex is fixed for the object's whole life.
 */
class PanelContent(private val panelIndex: Int) : Function2<Composer, Int, Unit> {
    /**
     * composition is the int Compose passes along with the composer, and it is forwarded unchanged
     * to the inner lambda.
     */
    override fun invoke(composer: Composer, composition: Int) {
        // The branches call composables, so they run as a composable lambda on this composer.
        val content: @Composable () -> Unit = { when (panelIndex) {
            // Every branch reads its text through stringResource, so the text follows the current
            // resource configuration, such as the locale.
            0 -> Text(stringResource(2131888338))
            // Only index 1 wraps its text in a centered Box, with 8 dp padding, centered text
            // alignment and the labelMedium style of the current theme.
            1 -> Box(contentAlignment = Alignment.Center) {
                Text(
                    stringResource(2131888398),
                    modifier = Modifier.padding(8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            2 -> Text(stringResource(2131888412))
            3 -> Text(stringResource(2131888437))
            4 -> Text(stringResource(2131888433))
            5 -> Text(stringResource(2131888411))
            6 -> Text(stringResource(2131888408))
            7 -> Text(stringResource(2131888440))
            // Indexes 8, 10 and 24 render a Section built from another object's content instead of
            // a single string.
            8 -> Section(StyleKeysA.content)
            9 -> Text(stringResource(2131889077))
            10 -> Section(StyleKeysB.content)
            11 -> Text(stringResource(2131889031))
            12 -> Text(stringResource(2131889030))
            13 -> Text(stringResource(2131889581))
            14 -> TitleText(stringResource(2131889557))
            // Branches with several items emit their composables one after another into the
            // caller's layout. No Column or Row is added here, so the caller decides how they are
            // arranged.
            15 -> {
                TitleText(stringResource(2131889540))
                TitleText(stringResource(2131889542))
            }
            16 -> TitleText(stringResource(2131889502))
            17 -> {
                TitleText(stringResource(2131889543))
                TitleText(stringResource(2131889544))
                TitleText(stringResource(2131889545))
            }
            18 -> TitleText(stringResource(2131889536))
            19 -> {
                TitleText(stringResource(2131889578))
                TitleText(stringResource(2131889576))
                TitleText(stringResource(2131889579))
            }
            20 -> {
                TitleText(stringResource(2131889504))
                TitleText(stringResource(2131889506))
            }
            21 -> TitleText(stringResource(2131889517))
            22 -> TitleText(stringResource(2131889547))
            23 -> TitleText(stringResource(2131889538))
            24 -> Section(StyleKeysD.content)
            25 -> {
                TitleText(stringResource(2131889573))
                TitleText(stringResource(2131889515))
                TitleText(stringResource(2131889575))
                TitleText(stringResource(2131889549))
                TitleText(stringResource(2131889499))
            }
            26 -> TitleText(stringResource(2131889500))
            27 -> TitleText(stringResource(2131889497))
            // Index 28 is the only branch that mixes a title with bullet items. It shows one title
            // and five BulletItem lines in the order written.
            28 -> {
                TitleText(stringResource(2131889510))
                BulletItem(stringResource(2131889509))
                BulletItem(stringResource(2131889511))
                BulletItem(stringResource(2131889513))
                BulletItem(stringResource(2131889508))
                BulletItem(stringResource(2131889512))
            }
            else -> TitleText(stringResource(2131889559))
        } }
        // Under Compose, a no-argument composable lambda is invoked with the current composer and
        // an int, so the cast hands both arguments on exactly as received. The annotation only
        // silences the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, composition)
    }

    /**
     * These instances are created once, with the class, and shared by every caller. Each holds
     * nothing but panelIndex, so sharing them carries no per-call state.
     */
    companion object {
        val panelVariant0 = PanelContent(0)
        val panelVariant1 = PanelContent(1)
        val panelVariant2 = PanelContent(2)
        val panelVariant3 = PanelContent(3)
        val panelVariant4 = PanelContent(4)
        val panelVariant5 = PanelContent(5)
        val panelVariant6 = PanelContent(6)
        val panelVariant7 = PanelContent(7)
        val panelVariant8 = PanelContent(8)
        val panelVariant9 = PanelContent(9)
        val panelVariant10 = PanelContent(10)
        val panelVariant11 = PanelContent(11)
        val panelVariant12 = PanelContent(12)
        val panelVariant13 = PanelContent(13)
        val panelVariant14 = PanelContent(14)
        val panelVariant15 = PanelContent(15)
        val panelVariant16 = PanelContent(16)
        val panelVariant17 = PanelContent(17)
        val panelVariant18 = PanelContent(18)
        val panelVariant19 = PanelContent(19)
        val panelVariant20 = PanelContent(20)
        val panelVariant21 = PanelContent(21)
        val panelVariant22 = PanelContent(22)
        val panelVariant23 = PanelContent(23)
        val panelVariant24 = PanelContent(24)
        val panelVariant25 = PanelContent(25)
        val panelVariant26 = PanelContent(26)
        val panelVariant27 = PanelContent(27)
        val panelVariant28 = PanelContent(28)
        /**
         * Index 29 has no branch of its own, so it shows the else branch's title, as any index
         * above 28 would.
         */
        val panelVariant29 = PanelContent(29)
    }
}
