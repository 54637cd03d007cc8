package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Setting a lock password: the first entry is kept (pending), an equal second entry succeeds, another one starts over. */
public class LockViewModel extends ViewModel implements PasswordInput {

    public static class State {
        private final boolean pending;
        private final boolean success;

        public State(boolean pending, boolean success) {
            this.pending = pending;
            this.success = success;
        }

        public boolean isPending() {
            return pending;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    private final MutableLiveData<Boolean> modeChanged = new MutableLiveData<>();
    private final MutableLiveData<Integer> typeChanged = new MutableLiveData<>();
    private final MutableLiveData<State> lockState = new MutableLiveData<>();
    private String password;
    private int lockType;

    public MutableLiveData<Boolean> getModeChanged() {
        return modeChanged;
    }

    public MutableLiveData<Integer> getTypeChanged() {
        return typeChanged;
    }

    public MutableLiveData<State> getLockState() {
        return lockState;
    }

    public String getPassword() {
        return password;
    }

    public int getLockType() {
        return lockType;
    }

    /** Switches between PIN (0) and pattern (1). */
    public void startSetup() {
        lockType = 1 - lockType;
        modeChanged.setValue(true);
        typeChanged.setValue(lockType);
    }

    /** Drops the first entry: the user enters the password again from the start. */
    public void startVerify() {
        password = null;
        lockState.setValue(new State(false, false));
    }

    @Override
    public void onPasswordEntered(String entered) {
        if (password == null) {
            password = entered;
            lockState.setValue(new State(true, false));
        } else if (password.equals(entered)) {
            lockState.setValue(new State(false, true));
        } else {
            startVerify();
        }
    }
}
