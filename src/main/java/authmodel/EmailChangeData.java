/*
 * ActionCodeData for an email change; it adds the previous email to the new email held by the
 * base.
 */
package authmodel;

import codes.ActionCodeData;

public final class EmailChangeData extends ActionCodeData {
    public final String previousEmail;

    public EmailChangeData(String email, String previousEmail) {
        super(email);
        this.previousEmail = previousEmail;
    }
}
