/*
 * Supplies a new CategoriesViewModel on each get, built from whatever CategoryRepository its
 * single stored provider returns at that moment.
 */
package app.viewmodel.tasks;

import app.customer.CategoryRepository;
import com.fenlatia.android.viewmodels.CategoriesViewModel;

import javax.inject.Provider;

public final class CategoriesViewModelProvider implements Provider {
  public final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoriesViewModelProvider(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * The raw Provider type makes the result an Object.
   */
  @Override
  public Object get() {
    CategoryRepository categoryRepository = categoryRepositoryProvider.get();
    return new CategoriesViewModel(categoryRepository);
  }
}
