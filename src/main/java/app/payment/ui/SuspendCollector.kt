package app.payment.ui

import kotlinx.coroutines.CoroutineScope

// Подписка на поток событий владельца; поток не завершается
class AreaContentLambda(
    val owner: EditPaymentScreenParams
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This returns only by cancellation or an exception thrown from collection.
        owner.events.collect(EventCollector(owner, 0))
    }
}
