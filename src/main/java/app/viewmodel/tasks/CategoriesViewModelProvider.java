package app.viewmodel.tasks;

import app.customer.CategoryRepository;
import com.fenlatia.android.viewmodels.CategoriesViewModel;

/**
 * Builds a new CategoriesViewModel on every get(). The repository is read at call time, not when
 * this provider is constructed.
 */
public final class CategoriesViewModelProvider implements l1.a.a {
  public final l1.a.a<CategoryRepository> categoryRepositoryProvider;

  public CategoriesViewModelProvider(l1.a.a<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public Object get() {
    CategoryRepository categoryRepository = categoryRepositoryProvider.get();
    return new CategoriesViewModel(categoryRepository);
  }
}
