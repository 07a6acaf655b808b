/*
 * Both calls take the activity from which the matching page is opened.
 */
package unnamed;

import android.app.Activity;

/** Opens the user agreement and the privacy policy; found through {@link ServiceLocator}. */
public interface AgreementService {
    void openUserAgreement(Activity activity);

    void openPrivacyPolicy(Activity activity);
}
