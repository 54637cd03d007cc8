package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Hands an entered password to the host screen's view model: verification on LockVerifyActivity, setup otherwise. */
abstract class LockInputFragment extends Fragment {

    void onPasswordEntered(String password) {
        Class<? extends androidx.lifecycle.ViewModel> type =
                requireActivity() instanceof LockVerifyActivity ? LockVerifyViewModel.class : LockViewModel.class;
        ((PasswordInput) new ViewModelProvider(requireActivity()).get(type)).onPasswordEntered(password);
    }
}
