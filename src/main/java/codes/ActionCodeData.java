/*
 * Base of action-code data: the email, fixed at construction and exposed through both the field
 * and the getter.
 */
package codes;

/**
 * What an action code was issued for.
 */
public class ActionCodeData {
    public final String email;

    public ActionCodeData(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
