/*
 * Runs as a resumable state machine. create stores the n9.C_2 argument in item, and the first
 * invokeSuspend hands itself to source.G. Once G returns or resumes this object, item is passed to
 * action. stage is set before each call that may suspend, so a resumed invokeSuspend continues at
 * the next step.
 */
package app.ui

/**
 * Waits for [source] to finish, then runs [action] with the scope.
 */
class FlowActionCollector(
    @JvmField val source: n9.j0_2,
    @JvmField val action: c9.d_2,
    continuation: T8.d_2?
) : V8.i_2(2, continuation), c9.d_2 {

    @JvmField
    var stage: Int = 0

    @JvmField
    var item: Any? = null

    override fun create(value: Any?, completion: T8.d_2?): T8.d_2 {
        val collector = FlowActionCollector(source, action, completion)
        collector.item = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n9.C_2, p2 as T8.d_2) as FlowActionCollector).invokeSuspend(P8.F_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = U8.a_2.COROUTINE_SUSPENDED
        val stage = this.stage
        val item: n9.C_2?
        // Stage 0 waits for [source], stage 1 runs [action], stage 2 is done.
        if (stage != 0) {
            if (stage != 1) {
                if (stage != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                g4.a_2.c0(result)
                return P8.F_2.a
            }
            item = this.item as n9.C_2?
            g4.a_2.c0(result)
        } else {
            g4.a_2.c0(result)
            item = this.item as n9.C_2?
            this.item = item
            this.stage = 1
            if (source.G(this) === suspended) {
                return suspended
            }
        }
        // item is cleared before action runs but kept in the local, so a resume at stage 2 only
        // returns P8.F_2.a.
        this.item = null
        this.stage = 2
        return if (action.invoke(item, this) === suspended) suspended else P8.F_2.a
    }
}
