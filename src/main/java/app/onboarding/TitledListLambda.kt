/*
 * Captures a title, its items and change flags so BulletList can be run again later; the captured
 * flags get their lowest bit set first.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.BulletList

/**
 * Recomposes [BulletList] with the captured title and items.
 */
class TitledListLambda(
    val title: String,
    val items: List<String>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed1: Int) {
        BulletList(title, items, composer, updateChangedFlags(changed or 1))
    }
}
