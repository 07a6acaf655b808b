/*
 * Opens the agreement page and the privacy page in WzWebViewActivity, each at its own ApiUrls
 * address, from the activity the caller passes.
 */
package com.daltatix.yhyyb.web

import android.app.Activity
import unnamed.AgreementService
import unnamed.ApiUrls

/**
 * The app's [AgreementService]: the user agreement and the privacy policy are its own web pages.
 * Registered in `META-INF/services`, where `ServiceLocator` looks.
 */
class AgreementServiceImpl : AgreementService {
    override fun openUserAgreement(activity: Activity) = WzWebViewActivity.start(activity, ApiUrls.USER_AGREEMENT_PAGE)

    override fun openPrivacyPolicy(activity: Activity) = WzWebViewActivity.start(activity, ApiUrls.PRIVACY_POLICY_PAGE)
}
