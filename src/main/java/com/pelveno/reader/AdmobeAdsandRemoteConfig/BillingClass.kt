/*
 * Wraps the Play Billing client to load three subscription prices and to sell a weekly, monthly or
 * yearly subscription. Each public entry method builds a new BillingClient, connects, and in the
 * setup callback queries SkuDetails for product ids read from string resources. Price loading ends
 * in setValues, which writes formatted price text into SharePrefs. The purchase entry methods
 * first store the Activity, then launch the billing flow. Finished purchases come back through
 * purchasesUpdatedListener and handlePurchase, are acknowledged, and then turn ads off through
 * App.
 */
package com.pelveno.reader.AdmobeAdsandRemoteConfig

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import itech.pdfreader.editor.alldocumentsreadernew.R

/**
 * The primary constructor needs only a Context, and sharePrefs is initialised from it when the
 * object is built.
 */
class BillingClass (private val context: Context) {

    /**
     * The primary constructor runs first, so sharePrefs already exists before removeAds is
     * assigned.
     */
    constructor(context: Context, removeAds: LottieAnimationView?) : this(context) {
        this.removeAds = removeAds
    }

    /**
     * Set only by the initPurchase methods. launchBillingFlow and the acknowledge toasts read it,
     * so a purchase must start from one of those methods with a non-null Activity, or the !! in
     * the query callbacks throws.
     */
    private var activity: Activity? = null
    var removeAds: LottieAnimationView? = null
    var sharePrefs: SharePrefs? = SharePrefs.init(context)

    /**
     * Every public entry method replaces this with a newly built client, so queries and
     * acknowledgements go to whichever client was stored last.
     */
    var billingClient: BillingClient? =
            null
    /**
     * The library calls this when a billing flow ends or purchases change. Only an OK result with
     * a non-null list is processed. Cancelled or failed flows pass through here without any
     * message.
     */
    private val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && purchases != null
                ) {
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                }
            }

    /**
     * Loads all three subscription prices into SharePrefs. The work finishes asynchronously in the
     * connection and query callbacks, so the prefs may not be updated yet when this returns.
     */
    fun monthlyAndWeeklyAndYearlyPrice() {

        billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    try {
                        // The ids are sent in the order weekly, monthly, yearly.
                        val skuList: MutableList<String> = java.util.ArrayList()
                        skuList.add(context.getString(R.string.ca_id_weekly))
                        skuList.add(context.getString(R.string.ca_id_monthly))
                        skuList.add(context.getString(R.string.ca_id_yearly))

                        val params = SkuDetailsParams.newBuilder()
                        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                        billingClient!!.querySkuDetailsAsync(
                                params.build()
                        ) { billingResult, skuDetailsList ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // A null or empty list leaves the stored prices unchanged.
                                if (skuDetailsList != null && skuDetailsList.size > 0) {
                                    setValues(skuDetailsList)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // This catch covers only building and sending the query. Exceptions thrown
                        // later inside the asynchronous callback are not caught here.
                        e.printStackTrace()
                    }
                }
            }

            // No reconnect is tried here; the next call to a public entry method builds and
            // connects a new client.
            override fun onBillingServiceDisconnected() {}
        })
    }

    // The currency symbol is taken from the first price only; commas are dropped.
    private fun setValues(skuDetailsList: List<SkuDetails>) {
        // Reads skuDetailsList at indexes 0, 1 and 2, so it expects at least three entries; fewer
        // entries throw IndexOutOfBoundsException. Index 0 is stored as the monthly price, 1 as
        // weekly and 2 as yearly.
        val currency = StringBuilder()
        val weeklyPriceSb = StringBuilder()
        val monthlyPriceSb = StringBuilder()
        val yearlyPriceSb = StringBuilder()

        var weeklyPrice: Double

        var monthlyPrice: Double

        var yearlyPrice: Double

        val monthlyPriceDetails = skuDetailsList[0].price
        // Example: "$1,299.99" gives currency "$" and digits "1299.99", so monthlyPrice is 1299.99
        // and the stored text becomes "$1299.99".
        for (x in monthlyPriceDetails.trim { it <= ' ' }) {
            if (x.isDigit()) {
                monthlyPriceSb.append(x)
            } else {
                when (x.toString()) {
                    "," -> {}
                    "." -> monthlyPriceSb.append(x)
                    else -> currency.append(x)
                }
            }
        }
        monthlyPrice = monthlyPriceSb.toString().toDouble()

        val weeklyPriceDetails = skuDetailsList[1].price
        for (x in weeklyPriceDetails.trim { it <= ' ' }) {
            if (x.isDigit()) {
                weeklyPriceSb.append(x)
            } else {
                when (x.toString()) {
                    "," -> {}
                    "." -> weeklyPriceSb.append(x)
                }
            }
        }
        weeklyPrice = weeklyPriceSb.toString().toDouble()

        val yearlyPriceDetails = skuDetailsList[2].price
        for (x in yearlyPriceDetails.trim { it <= ' ' }) {
            if (x.isDigit()) {
                yearlyPriceSb.append(x)
            } else {
                when (x.toString()) {
                    "," -> {}
                    "." -> yearlyPriceSb.append(x)
                }
            }
        }
        yearlyPrice = yearlyPriceSb.toString().toDouble()

        // Each stored value is the currency text followed by Double.toString of the price, for
        // example "$4.99".
        sharePrefs!!.WEEKLY_PRICE = "${currency}${weeklyPrice}"
        sharePrefs!!.MONTHLY_PRICE = "${currency}${monthlyPrice}"
        sharePrefs!!.YEARLY_PRICE = "${currency}${yearlyPrice}"
    }

    /**
     * Starts the weekly purchase. It keeps the Activity for the billing flow, builds a client and
     * connects; the flow itself launches from the setup callback.
     */
    fun initPurchaseWeekly(activity: Activity?) {
        this.activity = activity
        billingClient =
                BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        // A client built on the line above has not connected yet, so the connection starts here.
        // If the client were already ready, nothing would be queried.
        if (!billingClient!!.isReady) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        queryPurchaseWeekly()
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * Queries details for the weekly id only and opens the purchase sheet for the first result. It
     * needs a connected billingClient and a stored activity, and initPurchaseWeekly sets both up
     * before calling it.
     */
    fun queryPurchaseWeekly() {
        var skuDetails: SkuDetails? = null
        try {
            val skuList = ArrayList<String>()
            skuList.add(context.getString(R.string.ca_id_weekly))
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            billingClient!!.querySkuDetailsAsync(params.build()) { result, skuDetailsList ->
                if (skuDetailsList == null) {
                } else if (skuDetailsList.size > 0) {
                    skuDetails = skuDetailsList[0]
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
                    // The response code from launchBillingFlow is read and then dropped. The
                    // purchase outcome arrives later through purchasesUpdatedListener.
                    billingClient!!.launchBillingFlow(activity!!, flowParams)
                        .responseCode
                } else {
                    // Reached when the query returns an empty list. A null list shows nothing at
                    // all.
                    Toast.makeText(context, "No product found", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same sequence as the weekly path, except that it connects without checking isReady.
     */
    fun initPurchaseMonthly(activity: Activity?) {
        this.activity = activity

        billingClient =
            BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseMonthly()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })


    }

    /**
     * Monthly counterpart of queryPurchaseWeekly; only the product id differs.
     */
    fun queryPurchaseMonthly() {
        var skuDetails: SkuDetails? = null
        try {
            val skuList = ArrayList<String>()
            skuList.add(context.getString(R.string.ca_id_monthly))
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            billingClient!!.querySkuDetailsAsync(params.build()) { result, skuDetailsList ->
                if (skuDetailsList == null) {
                } else if (skuDetailsList.size > 0) {
                    skuDetails = skuDetailsList[0]
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
                    billingClient!!.launchBillingFlow(activity!!, flowParams)
                        .responseCode
                } else {
                    Toast.makeText(context, "No product found", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Yearly counterpart of initPurchaseMonthly; setup success leads into queryPurchaseYearly.
     */
    fun initPurchaseYearly(activity: Activity?) {
        this.activity = activity

        billingClient =
            BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseYearly()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Yearly counterpart of queryPurchaseWeekly, using the yearly product id.
     */
    fun queryPurchaseYearly() {
        var skuDetails: SkuDetails? = null
        try {
            val skuList = ArrayList<String>()
            skuList.add(context.getString(R.string.ca_id_yearly))
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            billingClient!!.querySkuDetailsAsync(params.build()) { result, skuDetailsList ->
                if (skuDetailsList == null) {
                } else if (skuDetailsList.size > 0) {
                    skuDetails = skuDetailsList[0]
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
                    billingClient!!.launchBillingFlow(activity!!, flowParams).responseCode
                } else {
                    Toast.makeText(context, "No product found", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the acknowledgement for a completed purchase, then shows a toast that depends on the
     * result code.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // All three sku branches call setShowAds(false), so any acknowledged subscription
                // turns ads off. skus[0] is the first product id on the purchase.
                if (purchase.skus[0] == context.getString(R.string.ca_id_weekly)) {
                    App.Companion.setShowAds(false)
                } else if (purchase.skus[0] == context.getString(R.string.ca_id_monthly)) {
                    App.Companion.setShowAds(false)
                } else {
                    App.Companion.setShowAds(false)
                }
                // The toast uses the Activity stored by the last initPurchase call as its Context.
                Toast.makeText(activity, "Purchase Successful", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // ITEM_ALREADY_OWNED is handled like success: ads are turned off, and only the
                // message differs.
                if (purchase.skus[0] == context.getString(R.string.ca_id_weekly)) {
                    App.Companion.setShowAds(false)
                } else if (purchase.skus[0] == context.getString(R.string.ca_id_monthly)) {
                    App.Companion.setShowAds(false)
                } else {
                    App.Companion.setShowAds(false)
                }
                Toast.makeText(activity, "Already owned", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode
                    == BillingClient.BillingResponseCode.USER_CANCELED
            ) {
                // Result codes not matched by any branch, such as ERROR or DEVELOPER_ERROR, show
                // nothing and leave the ads setting untouched.
                Toast.makeText(activity, "User Cancelled", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                Toast.makeText(activity, "Billing unavailable", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode ==
                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED
            ) {
                Toast.makeText(activity, "Item not owned", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode
                    == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
            ) {
                Toast.makeText(activity, "Service Disconnected", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
                Toast.makeText(activity, "Service timeout", Toast.LENGTH_SHORT).show()
            } else if (billingResult.responseCode
                    == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
            ) {
                Toast.makeText(activity, "Service unavailable", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state that are not yet acknowledged go on to
     * acknowledgePurchase. PENDING purchases, which enablePendingPurchases allows, are skipped
     * here, and so are purchases that are already acknowledged.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase)
            }
        }
    }

}
