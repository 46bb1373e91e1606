package app.callbacks;

import java.util.ArrayList;

import app.model.UserAccount;

/**
 * Callback of the panel's device/activation user list load: onStart, then onResult with the
 * status ("1" success) and the accounts.
 */
public interface UserListCallback {
    /**
     * Called before the user list request starts.
     */
    void onStart();

    /**
     * Only the status "1" means the list holds the loaded accounts.
     */
    void onResult(String status, ArrayList<UserAccount> list);
}
