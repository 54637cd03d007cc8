package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Checks an entered PIN or pattern against the saved lock password. */
public class LockVerifyViewModel extends ViewModel implements PasswordInput {
    private final MutableLiveData<Boolean> result = new MutableLiveData<>();

    public LiveData<Boolean> passwordResult() {
        return result;
    }

    @Override
    public void onPasswordEntered(String password) {
        result.setValue(password.equals(AppLockStore.getInstance().getLockPassword()));
    }
}
