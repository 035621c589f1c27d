/*
 * Supplies the calling thread's ThreadLocalRandom as the Random on each call.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {

    override fun random(): Random = ThreadLocalRandom.current()
}
