package app.ui;

import io.reactivex.annotations.NonNull;

public interface FlowTransformer<Upstream, Downstream> {

    @NonNull
    DataSourceBase<Downstream> apply(@NonNull Observable2<Upstream> Upstream);
}
