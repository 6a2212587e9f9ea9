/*
 * Holds the vault repository and, once loaded, the stored PIN for the calculator screen, outside
 * the activity's own lifetime.
 */
package calcviewmodel;

import androidx.lifecycle.ViewModel;

import entity.CalculationResult;
import repository.VaultRepository;

public class CalculatorViewModel extends ViewModel {
    public final VaultRepository repository = VaultRepository.getInstance();
    /** The stored PIN, once loaded. */
    public CalculationResult savedPassword;
}
