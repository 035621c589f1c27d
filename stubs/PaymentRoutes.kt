// Stand-in for the app's backend server (payments config, wallet and transactions), for tests and local runs only.
package stubs

/** One wallet movement of an account: positive amounts are money in, negative money out. */
internal class LedgerEntry(
    val id: String, val userId: String, val type: String, val amount: Double, val currency: String,
    val description: String?, var status: String = "completed",
) {
    val createdAt = now()
    var balanceAfter: Double? = null
    var relatedTaskTitle: String? = null
    var receiptId: String? = null
}

/** The receipt the server issues for a payment, in whole cents. */
internal class Receipt(val id: String, val number: String, val userId: String, val title: String?, val totalCents: Long, val currency: String) {
    val issuedAt = now()
}

private fun receiptDoc(r: Receipt) = obj(
    "_id" to r.id, "receipt_number" to r.number, "kind" to "payment", "user_id" to r.userId,
    "task_title_snapshot" to r.title, "amount_cents" to r.totalCents, "currency" to r.currency,
    "line_items" to listOf(obj("label" to (r.title ?: "Payment"), "amount_cents" to r.totalCents)),
    "subtotal_cents" to r.totalCents, "fees_cents" to 0, "total_cents" to r.totalCents, "issued_at" to r.issuedAt,
)

/** A helper's business expense (ExpenseCreateRequest fields). */
internal class StubExpense(val id: String, val userId: String) {
    val createdAt = now()
    var category = "other"
    var amount = 0.0
    var currency = "CAD"
    var description = ""
    var date = ""
    var taxDeductible = true
    var billToClient = false
    var agreementId: String? = null
    var notes: String? = null
}

/** The expense categories the server accepts. */
private val EXPENSE_CATEGORIES = listOf("supplies", "equipment", "transportation", "communication", "marketing", "fees", "insurance", "meals", "other")

internal fun expenseDoc(e: StubExpense) = obj(
    "_id" to e.id, "category" to e.category, "amount" to e.amount, "currency" to e.currency, "description" to e.description,
    "date" to e.date, "agreement_id" to e.agreementId, "is_tax_deductible" to e.taxDeductible, "bill_to_client" to e.billToClient,
    "notes" to e.notes, "created_at" to e.createdAt,
)

/** Applies the expense fields present in [b]; a create ([creating]) needs each of them. */
private fun applyExpense(e: StubExpense, b: kotlinx.serialization.json.JsonObject, creating: Boolean) {
    fun invalid(msg: String) = StubError(422, "validation_error", msg)
    (if (creating) b.need("category") else b.str("category"))?.let {
        if (it !in EXPENSE_CATEGORIES) throw invalid("Unknown category: $it")
        e.category = it
    }
    (b.num("amount") ?: if (creating) throw invalid("Field 'amount' is required") else null)?.let {
        if (it <= 0) throw invalid("Amount must be greater than zero")
        e.amount = it
    }
    (if (creating) b.need("currency") else b.str("currency"))?.let { e.currency = it }
    (if (creating) b.need("description") else b.str("description"))?.let { e.description = it }
    (if (creating) b.need("date") else b.str("date"))?.let {
        runCatching { java.time.LocalDate.parse(it.take(10)) }.getOrNull() ?: throw invalid("date is not yyyy-MM-dd: $it")
        e.date = it
    }
    b.bool("is_tax_deductible")?.let { e.taxDeductible = it }
    b.bool("bill_to_client")?.let { e.billToClient = it }
    b.str("agreement_id")?.let { e.agreementId = it }
    b.str("notes")?.let { e.notes = it }
}

/** A saved payment method ([payout] false) or payout method ([payout] true) of an account. */
internal class StubMethod(val id: String, val userId: String, val payout: Boolean, val fields: Map<String, Any?>) {
    var isDefault = false
}

private fun methodDoc(m: StubMethod) = json(m.fields + mapOf("_id" to m.id, "is_default" to m.isDefault))

private fun StubStore.methods(userId: String, payout: Boolean) = paymentMethods.values.filter { it.userId == userId && it.payout == payout }

/** List, add, remove and make-default under [path] (payment-methods or payout-methods); the first method added is the default. */
private fun RouteList.methodRoutes(store: StubStore, path: String, listKey: String, idKey: String, payout: Boolean, check: (kotlinx.serialization.json.JsonObject) -> Map<String, Any?>) {
    get("/api/users/me/$path") { c -> obj(listKey to store.methods(c.me().id, payout).map(::methodDoc)) }
    post("/api/users/me/$path") { c ->
        val me = c.me()
        val m = StubMethod(newId(), me.id, payout, check(c.body))
        m.isDefault = store.methods(me.id, payout).isEmpty()
        store.paymentMethods[m.id] = m
        c.status = 201
        obj(idKey to m.id, "saved" to true)
    }
    delete("/api/users/me/$path/{id}") { c ->
        val me = c.me()
        val m = store.paymentMethods[c.param("id")]?.takeIf { it.userId == me.id && it.payout == payout } ?: throw notFound("Method")
        store.paymentMethods.remove(m.id)
        if (m.isDefault) store.methods(me.id, payout).firstOrNull()?.isDefault = true
        obj("removed" to true)
    }
    post("/api/users/me/$path/{id}/default") { c ->
        val me = c.me()
        val m = store.paymentMethods[c.param("id")]?.takeIf { it.userId == me.id && it.payout == payout } ?: throw notFound("Method")
        store.methods(me.id, payout).forEach { it.isDefault = it === m }
        obj("changed" to true)
    }
}

/** A helper's direct invoice, paid by a customer through its pay link. */
internal class StubInvoice(val id: String, val helperId: String, val description: String, val amountCents: Long, val currency: String) {
    val token = newToken().take(16)
    val createdAt = now()
    var status = "pending"
}

/** The platform's fee on what a helper is paid (a direct invoice, for one), in percent. */
private const val HELPER_FEE_PERCENT = 5.0

private fun invoiceDoc(i: StubInvoice, base: String): kotlinx.serialization.json.JsonObject {
    val fee = Math.round(i.amountCents * HELPER_FEE_PERCENT / 100)
    return obj(
        "_id" to i.id, "helper_id" to i.helperId, "description" to i.description, "amount_cents" to i.amountCents,
        "currency" to i.currency, "platform_fee_cents" to fee, "helper_payout_cents" to i.amountCents - fee,
        "token" to i.token, "status" to i.status, "created_at" to i.createdAt, "pay_url" to base + "pay/" + i.token,
    )
}

private fun Call.base() = url.newBuilder().encodedPath("/").query(null).build().toString()

/** An account's plan; [pendingIntent] is the paid upgrade waiting for its payment. */
internal class StubSubscription {
    var tierId = "free"
    var status = "none"
    var interval = "month"
    var pendingIntent: Pair<String, String>? = null   // payment intent id -> tier
}

/** The plans the server sells (its catalog): slug, name, monthly price. */
private val TIERS = listOf(Triple("free", "Free", 0.0), Triple("plus", "Plus", 9.99), Triple("pro", "Pro", 24.99))

private fun StubStore.plan(userId: String) = subscriptions.getOrPut(userId) { StubSubscription() }

/** A payout of wallet money to the account's payout method; pending until the bank run. */
internal class StubPayout(val id: String, val userId: String, val amount: Double, val currency: String) {
    val createdAt = now()
    var status = "pending"
}

private fun txDoc(e: LedgerEntry) = obj(
    "_id" to e.id, "type" to e.type, "description" to e.description, "amount" to e.amount, "currency" to e.currency,
    "status" to e.status, "balance_after" to e.balanceAfter, "created_at" to e.createdAt,
    "related_task_title" to e.relatedTaskTitle, "receipt_id" to e.receiptId,
)

private fun StubStore.entries(userId: String) = ledger.filter { it.userId == userId }

private fun StubStore.earnings(userId: String) = entries(userId).filter { it.type == "earning" && it.status == "completed" }

/** Available balance of [currency]: completed movements; pending ones are counted apart. */
internal fun StubStore.available(userId: String, currency: String) =
    entries(userId).filter { it.currency == currency && it.status == "completed" }.sumOf { it.amount }

internal fun StubStore.addEntry(userId: String, type: String, amount: Double, currency: String, description: String?, status: String = "completed") =
    LedgerEntry(newId(), userId, type, amount, currency, description, status).also {
        ledger += it
        it.balanceAfter = available(userId, currency)
        // A payment the user made gets its receipt.
        if (type == "payment") {
            val r = Receipt(newId(), "R-%05d".format(receipts.size + 1), userId, description, Math.round(-amount * 100), currency)
            receipts[r.id] = r
            it.receiptId = r.id
        }
    }

/** Test hook: money the server credited (a completed job's payment) or debited to [username]'s wallet. */
fun BackendStub.recordTransaction(username: String, type: String, amount: Double, currency: String = "CAD", description: String? = null): String =
    synchronized(store) {
        val user = store.byLogin(username) ?: error("no account $username")
        store.addEntry(user.id, type, amount, currency, description).id
    }

/**
 * AgreementApi.completeAgreement of a priced job: the requester is asked for the price (a payment intent with
 * the customer session the payment sheet needs) until Stripe has taken that intent's payment, which only a
 * test's own call ([payCompletionCharge]) records; then the payment is booked (the requester's payment, the
 * helper's earning) and null lets the completion go on.
 */
internal fun StubStore.completionCharge(g: Agreement): kotlinx.serialization.json.JsonObject? {
    val price = g.finalPrice?.takeIf { it > 0 } ?: return null
    val paid = completionCharges[g.id]?.takeIf { it in paidIntents }
    if (paid == null) {
        // The intent id, client secret, customer id and ephemeral key are all built here and no
        // call reaches Stripe, so Stripe holds no such payment intent or customer, unlike the ones
        // Stripe's own API issues; whether the charge was taken is decided only by
        // payCompletionCharge adding this id to paidIntents.
        val intentId = "pi_" + newId()
        completionCharges[g.id] = intentId
        return obj("status" to "completion_payment_pending", "payment_action" to obj(
            "provider" to "stripe", "client_secret" to intentId + "_secret_" + newToken().take(12), "payment_intent_id" to intentId,
            "customer_id" to "cus_" + g.requesterId, "ephemeral_key" to "ek_" + newToken().take(16)))
    }
    completionCharges.remove(g.id)
    val title = tasks[g.taskId]?.title
    g.chargedCents += Math.round(price * 100)
    addEntry(g.requesterId, "payment", -price, "CAD", title)
    addEntry(g.helperId, "earning", price, "CAD", title)
    return null
}

/** Test hook: Stripe took the payment of the completion charge the requester of [agreementId] was last asked for. */
fun BackendStub.payCompletionCharge(agreementId: String) =
    synchronized(store) { store.paidIntents += store.completionCharges.getValue(agreementId) }

/** Test hook: [username]'s wallet movements as type and amount, oldest first. */
fun BackendStub.movements(username: String): List<Pair<String, Double>> =
    synchronized(store) { store.entries(store.byLogin(username)!!.id).map { it.type to it.amount } }

/** Test hook: [helper]'s invoice that a customer paid through its pay link (Stripe), whose accounting then failed; returns its id. */
fun BackendStub.paidInvoiceWithFailedAccounting(helper: String, description: String, amountCents: Long): String =
    synchronized(store) {
        val i = StubInvoice(newId(), store.byLogin(helper)!!.id, description, amountCents, "CAD")
        i.status = "paid_pending_accounting"
        store.invoices[i.id] = i
        i.id
    }

internal fun paymentRoutes(store: StubStore) = routes {
    // StripeApi.getStripeConfig: a bare PaymentsConfigResponse. The key comes only from the
    // BackendStub.stripePublishableKey test hook; without one the reply is an error, so the app's
    // StripeBootstrap leaves payments off.
    getBare("/api/payments/config") { _ ->
        val key = store.stripePublishableKey?.takeIf { it.isNotBlank() }
            ?: throw StubError(503, "payments_not_configured", "Payments are not configured")
        obj("enabled" to true, "publishable_key" to key)
    }
    // UserApi.getPaymentSettings: the server's payment settings; cancelling an agreement costs nothing here.
    get("/api/settings/payments") { _ ->
        obj("poster_fee_percent" to 10.0, "helper_fee_percent" to HELPER_FEE_PERCENT, "min_task_amount" to 5.0, "max_task_amount" to 10000.0,
            "auto_release_display" to "48 hours", "dispute_window_display" to "72 hours", "payout_display" to "3 business days",
            "credit_expiry_display" to "12 months", "cancellation_fee_enabled" to false, "cancellation_fee_percent" to 0.0)
    }
    // UserApi.getWallet: one bucket a currency the account has moved money in.
    get("/api/users/me/wallet") { c ->
        val me = c.me()
        val mine = store.entries(me.id)
        val currencies = mine.map { it.currency }.distinct()
        obj(
            "preferred_currency" to (me.profile["preferredCurrency"] ?: "CAD"),
            "balances" to currencies.associateWith { cur ->
                val inCur = mine.filter { it.currency == cur }
                obj(
                    "available_balance" to store.available(me.id, cur),
                    "pending_balance" to inCur.filter { it.status == "pending" }.sumOf { it.amount },
                    "lifetime_earned" to inCur.filter { it.amount > 0 && it.status == "completed" }.sumOf { it.amount },
                    "lifetime_spent" to -inCur.filter { it.amount < 0 && it.status == "completed" }.sumOf { it.amount },
                )
            },
            "period" to c.query("period"),
        )
    }
    // UserApi.getTransactions: oldest first, paged.
    get("/api/transactions") { c ->
        val me = c.me()
        val page = (c.query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val limit = c.limit(20)
        obj("transactions" to store.entries(me.id).drop((page - 1) * limit).take(limit).map(::txDoc))
    }
    get("/api/transactions/{transactionId}") { c ->
        val me = c.me()
        val e = store.ledger.firstOrNull { it.id == c.param("transactionId") && it.userId == me.id } ?: throw notFound("Transaction")
        obj("transaction" to txDoc(e))
    }
    // UserApi.getReceipts / getReceipt / resendReceipt: the caller's own receipts; a resend mails it again.
    get("/api/receipts") { c ->
        val me = c.me()
        obj("receipts" to store.receipts.values.filter { it.userId == me.id }.map(::receiptDoc))
    }
    get("/api/receipts/{receiptId}") { c ->
        val me = c.me()
        val r = store.receipts[c.param("receiptId")]?.takeIf { it.userId == me.id } ?: throw notFound("Receipt")
        obj("receipt" to receiptDoc(r))
    }
    post("/api/receipts/{receiptId}/resend") { c ->
        val me = c.me()
        val r = store.receipts[c.param("receiptId")]?.takeIf { it.userId == me.id } ?: throw notFound("Receipt")
        store.mail += StubMail("receipt", me.email, r.id)
        obj("queued" to true)
    }
    // UserApi payment methods: a card needs its last four digits and a valid expiry.
    methodRoutes(store, "payment-methods", "payment_methods", "payment_method_id", payout = false) { b ->
        val type = b.need("type")
        val last4 = b.str("last4")
        if (type == "card") {
            if (last4 == null || !Regex("\\d{4}").matches(last4)) throw StubError(422, "validation_error", "last4 must be 4 digits")
            val month = b.int("exp_month") ?: 0
            if (month !in 1..12 || (b.int("exp_year") ?: 0) < 2000) throw StubError(422, "validation_error", "Card expiry is not valid")
        }
        mapOf("type" to type, "brand" to b.str("brand"), "last4" to last4, "exp_month" to b.int("exp_month"),
            "exp_year" to b.int("exp_year"), "bank_name" to b.str("bank_name"), "email" to b.str("email"))
    }
    // UserApi.updateBillingAddress: line 1, city, postal code and country are required.
    post("/api/users/me/billing-address") { c ->
        val b = c.body
        val postal = b.str("postalCode") ?: b.str("postal_code")
        if (postal.isNullOrBlank()) throw StubError(422, "validation_error", "Field 'postalCode' is required")
        store.billingAddresses[c.me().id] = mapOf(
            "line1" to b.need("line1"), "line2" to b.str("line2"), "city" to b.need("city"), "state" to b.str("state"),
            "postal_code" to postal, "country" to b.need("country"),
        )
        obj("saved" to true)
    }
    // AnalyticsApi: figures from the caller's completed earnings ("earning" movements) and fees.
    get("/api/analytics/dashboard") { c ->
        val earned = store.earnings(c.me().id)
        val total = earned.sumOf { it.amount }
        obj("overview" to obj("total_earnings" to total, "total_jobs" to earned.size,
            "avg_job_value" to (if (earned.isEmpty()) 0.0 else total / earned.size), "currency" to earned.firstOrNull()?.currency))
    }
    get("/api/analytics/projections") { c ->
        val since = java.time.Instant.now().minusSeconds(30L * 24 * 3600)
        val daily = store.earnings(c.me().id).filter { java.time.Instant.parse(it.createdAt).isAfter(since) }.sumOf { it.amount } / 30
        obj("projection_basis" to "last_30_days", "daily_avg" to daily, "weekly_projection" to daily * 7,
            "monthly_projection" to daily * 30, "yearly_projection" to daily * 365)
    }
    get("/api/analytics/tax-report/{year}") { c ->
        val me = c.me()
        val year = c.param("year").toIntOrNull() ?: throw StubError(422, "validation_error", "year must be a number")
        fun inYear(e: LedgerEntry) = e.createdAt.startsWith("$year-")
        val gross = store.earnings(me.id).filter(::inYear).sumOf { it.amount }
        val fees = -store.entries(me.id).filter { it.type == "fee" && inYear(it) }.sumOf { it.amount }
        obj("year" to year, "summary" to obj("total_gross_income" to gross, "total_platform_fees" to fees,
            "total_net_income" to gross - fees, "total_jobs" to store.earnings(me.id).count(::inYear)))
    }
    get("/api/analytics/timeline/{period}") { c ->
        val weekly = c.param("period") == "weekly"
        val byPeriod = store.earnings(c.me().id).groupBy { e ->
            val d = java.time.LocalDate.parse(e.createdAt.take(10))
            if (weekly) d.with(java.time.DayOfWeek.MONDAY).toString() else d.withDayOfMonth(1).toString()
        }
        obj("timeline" to byPeriod.map { (period, list) ->
            obj("period" to period, "currency" to list.first().currency, "earnings" to list.sumOf { it.amount }, "job_count" to list.size)
        })
    }
    // DirectInvoiceApi: the helper's own invoices; only a pending one can be cancelled.
    post("/api/direct-invoices") { c ->
        val me = c.me()
        val description = c.body.need("description")
        val cents = c.body.num("amount_cents")?.toLong() ?: 0
        if (cents < 100) throw StubError(422, "validation_error", "Amount must be at least 1.00")
        val i = StubInvoice(newId(), me.id, description, cents, c.body.str("currency") ?: "CAD")
        store.invoices[i.id] = i
        c.status = 201
        val doc = invoiceDoc(i, c.base())
        obj("invoice" to doc, "pay_url" to doc["pay_url"])
    }
    get("/api/direct-invoices/mine") { c ->
        val me = c.me()
        obj("invoices" to store.invoices.values.filter { it.helperId == me.id && (c.query("status") == null || it.status == c.query("status")) }
            .reversed().take(c.limit(20)).map { invoiceDoc(it, c.base()) })
    }
    get("/api/direct-invoices/{invoiceId}") { c ->
        val me = c.me()
        val i = store.invoices[c.param("invoiceId")]?.takeIf { it.helperId == me.id } ?: throw notFound("Invoice")
        obj("invoice" to invoiceDoc(i, c.base()))
    }
    post("/api/direct-invoices/{invoiceId}/cancel") { c ->
        val me = c.me()
        val i = store.invoices[c.param("invoiceId")]?.takeIf { it.helperId == me.id } ?: throw notFound("Invoice")
        if (c.body.bool("confirmed") != true) throw StubError(422, "confirmation_required", "Cancellation must be confirmed")
        if (i.status != "pending") throw StubError(409, "invalid_state", "Only a pending invoice can be cancelled")
        i.status = "cancelled"
        obj("changed" to true)
    }
    // The bookkeeping of a paid invoice whose accounting failed: the helper's payout is booked to the wallet.
    post("/api/direct-invoices/{invoiceId}/retry-accounting") { c ->
        val me = c.me()
        val i = store.invoices[c.param("invoiceId")]?.takeIf { it.helperId == me.id } ?: throw notFound("Invoice")
        if (i.status != "paid_pending_accounting") throw StubError(409, "invalid_state", "Only a paid invoice waiting for its accounting can be retried")
        val payout = (i.amountCents - Math.round(i.amountCents * HELPER_FEE_PERCENT / 100)) / 100.0
        store.addEntry(me.id, "earning", payout, i.currency, i.description)
        i.status = "paid_accounting_completed"
        obj("invoice" to invoiceDoc(i, c.base()))
    }
    // SubscriptionApi / ApiService: free tiers switch at once, paid ones through a payment intent and its confirmation.
    get("/api/subscription/tiers") { _ ->
        obj("tiers" to TIERS.map { (slug, name, price) ->
            obj("slug" to slug, "name" to name, "price" to price, "is_default" to (slug == "free"), "currency" to "CAD", "interval" to "month")
        })
    }
    get("/api/subscription/status") { c ->
        val p = store.plan(c.me().id)
        obj("tier_id" to p.tierId, "status" to p.status, "subscription" to obj("billing_interval" to p.interval))
    }
    post("/api/subscription/upgrade") { c ->
        val p = store.plan(c.me().id)
        val tier = c.body.need("tier_id")
        if (tier != "free") throw StubError(422, "payment_required", "Paid plans start through a payment")
        if (p.tierId != "free" && p.status == "active") p.status = "cancelling" else { p.tierId = "free"; p.status = "none" }
        obj("tier_id" to p.tierId, "status" to p.status)
    }
    post("/api/subscription/intent") { c ->
        val me = c.me()
        val p = store.plan(me.id)
        val tier = TIERS.firstOrNull { it.first == c.body.need("tier_id") } ?: throw notFound("Tier")
        if (tier.third == 0.0) {
            p.tierId = tier.first; p.status = "none"
            return@post obj("requires_payment" to false, "tier_id" to p.tierId, "status" to p.status)
        }
        // As with the completion charge, this intent, its client secret, customer id and ephemeral
        // key are made up locally and Stripe itself knows none of them; the amount sent is the
        // tier's monthly price in cents, so Plus at 9.99 gives 999.
        val intentId = "pi_" + newId()
        p.pendingIntent = intentId to tier.first
        obj("requires_payment" to true, "payment_intent_id" to intentId, "client_secret" to intentId + "_secret_" + newToken().take(12),
            "customer_id" to "cus_" + me.id, "ephemeral_key" to "ek_" + newToken().take(16), "amount" to Math.round(tier.third * 100),
            "currency" to "CAD", "publishable_key" to store.stripePublishableKey, "tier_id" to tier.first,
            "billing_interval" to (c.body.str("interval") ?: "month"), "status" to "incomplete")
    }
    post("/api/subscription/confirm") { c ->
        val p = store.plan(c.me().id)
        // The plan turns active as soon as the posted id matches the pending one, with no look at
        // the intent's status at Stripe, where a real PaymentIntent shows whether its payment
        // succeeded.
        val pending = p.pendingIntent?.takeIf { it.first == c.body.need("payment_intent_id") } ?: throw notFound("Payment")
        p.tierId = pending.second; p.status = "active"; p.pendingIntent = null
        obj("tier_id" to p.tierId, "status" to p.status, "billing_interval" to p.interval)
    }
    post("/api/subscription/cancel") { c ->
        val p = store.plan(c.me().id)
        if (p.tierId == "free" || p.status != "active") throw StubError(409, "invalid_state", "No paid subscription to cancel")
        p.status = "cancelling"
        obj("changed" to true)
    }
    // UserApi payout methods: a bank account needs its bank, holder and a 5 to 17 digit account number.
    methodRoutes(store, "payout-methods", "payout_methods", "payout_method_id", payout = true) { b ->
        val type = b.need("type")
        if (type == "bank") {
            val number = b.str("account_number").orEmpty()
            if (!Regex("\\d{5,17}").matches(number)) throw StubError(422, "validation_error", "Account number must be 5 to 17 digits")
            mapOf("type" to type, "name" to b.need("bank_name"), "holder" to b.need("account_holder_name"), "details_masked" to "•••• " + number.takeLast(4))
        } else {
            mapOf("type" to type, "name" to type, "details_masked" to (b.str("paypal_email") ?: b.need("email")))
        }
    }
    // PayoutApi: a payout takes money out of the available balance; cancelling a pending one puts it back.
    get("/api/payouts") { c ->
        val me = c.me()
        obj("payouts" to store.payouts.values.filter { it.userId == me.id }.map {
            obj("_id" to it.id, "amount" to it.amount, "currency" to it.currency, "status" to it.status, "created_at" to it.createdAt)
        }, "balance" to store.available(me.id, "CAD"), "currency" to "CAD")
    }
    post("/api/payouts") { c ->
        val me = c.me()
        val amount = c.body.num("amount") ?: throw StubError(422, "validation_error", "Field 'amount' is required")
        val currency = c.body.need("currency")
        if (store.methods(me.id, payout = true).isEmpty()) throw StubError(409, "no_payout_method", "Add a payout method first")
        if (amount < 5.0) throw StubError(422, "validation_error", "The minimum payout is 5.00")
        if (amount > store.available(me.id, currency)) throw StubError(422, "insufficient_balance", "Not enough available balance")
        val p = StubPayout(newId(), me.id, amount, currency)
        store.payouts[p.id] = p
        store.addEntry(me.id, "payout", -amount, currency, c.body.str("description") ?: "Payout")
        c.status = 201
        obj("queued" to true)
    }
    post("/api/payouts/{payoutId}/cancel") { c ->
        val me = c.me()
        val p = store.payouts[c.param("payoutId")]?.takeIf { it.userId == me.id } ?: throw notFound("Payout")
        if (p.status != "pending") throw StubError(409, "invalid_state", "Only a pending payout can be cancelled")
        p.status = "cancelled"
        store.addEntry(me.id, "payout_reversal", p.amount, p.currency, "Payout cancelled")
        obj("changed" to true)
    }
    // ExpenseApi: the caller's own expenses.
    get("/api/expenses") { c ->
        val me = c.me()
        val mine = store.expenses.values.filter { it.userId == me.id && (c.query("category") == null || it.category == c.query("category")) }
        val offset = c.query("offset")?.toIntOrNull() ?: 0
        obj("expenses" to mine.drop(offset).take(c.limit(20)).map(::expenseDoc), "total" to mine.size)
    }
    get("/api/expenses/summary") { c ->
        val me = c.me()
        val mine = store.expenses.values.filter { it.userId == me.id }
        obj(
            "by_category" to mine.groupBy { it.category to it.currency }.map { (k, list) ->
                obj("category" to k.first, "currency" to k.second, "total_amount" to list.sumOf { it.amount }, "count" to list.size,
                    "tax_deductible_amount" to list.filter { it.taxDeductible }.sumOf { it.amount })
            },
            "totals_by_currency" to mine.groupBy { it.currency }.mapValues { (_, list) ->
                obj("total_expenses" to list.sumOf { it.amount }, "total_count" to list.size,
                    "tax_deductible_total" to list.filter { it.taxDeductible }.sumOf { it.amount })
            },
        )
    }
    get("/api/expenses/categories") { _ -> obj("categories" to EXPENSE_CATEGORIES) }
    post("/api/expenses") { c ->
        val me = c.me()
        val e = StubExpense(newId(), me.id).also { applyExpense(it, c.body, creating = true) }
        store.expenses[e.id] = e
        c.status = 201
        obj("expense" to expenseDoc(e))
    }
    patch("/api/expenses/{expenseId}") { c ->
        val me = c.me()
        val e = store.expenses[c.param("expenseId")]?.takeIf { it.userId == me.id } ?: throw notFound("Expense")
        applyExpense(e, c.body, creating = false)
        obj("expense" to expenseDoc(e))
    }
    delete("/api/expenses/{expenseId}") { c ->
        val me = c.me()
        store.expenses[c.param("expenseId")]?.takeIf { it.userId == me.id } ?: throw notFound("Expense")
        store.expenses.remove(c.param("expenseId"))
        obj("deleted" to true)
    }
}
