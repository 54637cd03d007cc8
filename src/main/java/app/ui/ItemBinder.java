package app.ui;

import android.view.View;

/** Defines a method for binding a {@link View} with a data item. */
public interface ItemBinder<T> {

  /**
   * Binds an adapter item to a {@link View}.
   *
   * @param itemView The item {@link View} to be bound.
   * @param item The item data to bind to the {@link View}.
   * @param position The adapter position.
   */
  void bind(View itemView, T item, int position);
}
