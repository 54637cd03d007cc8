package app.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

@KeepForSdk
public class StatusCodeExceptionMapper implements StatusExceptionMapper {

  @Override
  @NonNull
  public final Exception getException(@NonNull Status status) {
    return status.getStatusCode() == 8 ? new InternalStatusException(status.zza()) : new StatusException(status.zza());
  }
}
