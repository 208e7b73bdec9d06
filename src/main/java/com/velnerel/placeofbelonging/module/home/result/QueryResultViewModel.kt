/*
 * Exposes the query result from the fragment arguments; it is null when the bundle has no
 * "query_result" entry.
 */
package com.velnerel.placeofbelonging.module.home.result

import android.app.Application
import android.os.Bundle
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.module.base.MYBaseViewModel

class QueryResultViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    val result: MobileResult? = bundle.getParcelable("query_result")
}
