/*
 * Returns a new RegistrationWizardViewModel on each get() with no dependencies. InstanceHolder
 * offers one shared factory, created when that nested class is first accessed.
 */
package app.auth.tasks;

import com.fenlatia.android.viewmodels.auth.RegistrationWizardViewModel;

import javax.inject.Provider;

public final class RegistrationWizardViewModelFactory implements Provider {
  @Override
  public Object get() {
    return new RegistrationWizardViewModel();
  }

  public static final class InstanceHolder {
    public static final RegistrationWizardViewModelFactory INSTANCE = new RegistrationWizardViewModelFactory();
  }
}
