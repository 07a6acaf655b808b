/*
 * One method for a failed sign-in, given an error text, and one for a successful sign-in, given
 * the result.
 */
package unnamed;

import com.talratra.guang.base.beans.ali.AliLoginResult;

/** Hears an Alipay sign-in. */
public interface AliLoginCallback {
    void onFailure(String error);

    void onSuccess(AliLoginResult loginResult);
}
