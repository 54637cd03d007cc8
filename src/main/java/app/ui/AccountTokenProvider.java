package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.Authenticator;

@SuppressLint("MissingPermission")
public class AccountTokenProvider implements Authenticator {

  private final AccountManager accountManager;
  private final Account account;
  private final String authTokenType;
  private final boolean notifyOnFailure;

  public AccountTokenProvider(
      AccountManager accountManager, Account account, String authTokenType, boolean notifyOnFailure) {
    this.accountManager = accountManager;
    this.account = account;
    this.authTokenType = authTokenType;
    this.notifyOnFailure = notifyOnFailure;
  }

  public AccountTokenProvider(Context context, Account account, String authTokenType) {
    this(context, account, authTokenType, /* notifyOnFailure= */ false);
  }

  public AccountTokenProvider(
      Context context, Account account, String authTokenType, boolean notifyOnFailure) {
    this(AccountManager.get(context), account, authTokenType, notifyOnFailure);
  }

  @Override public void invalidateAuthToken(String authToken) {
    accountManager.invalidateAuthToken(account.type, authToken);
  }

  @Override public String getAuthToken() throws AuthFailureError {
    AccountManagerFuture<Bundle> futureResult =
        accountManager.getAuthToken(account, authTokenType, notifyOnFailure, null, null);
    String token = null;
    Bundle result;
    try {
      result = futureResult.getResult();
    } catch (Exception error) {
      throw new AuthFailureError("Error while retrieving auth token", error);
    }
    if (futureResult.isDone() && !futureResult.isCancelled()) {
      if (result.containsKey(AccountManager.KEY_INTENT)) {
        Intent intent = result.getParcelable(AccountManager.KEY_INTENT);
        throw new AuthFailureError(intent);
      } else {
        token = result.getString(AccountManager.KEY_AUTHTOKEN);
      }
    }
    if (token == null) {
      throw new AuthFailureError("Got null auth token for type: " + authTokenType);
    }
    return token;
  }

  public Account getAccount() {
    return account;
  }

  public String getAuthTokenType() {
    return authTokenType;
  }

}
