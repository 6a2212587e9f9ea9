/*
 * Creates a PinPresenter backed by the dao of the shared VaultRepository instance.
 */
package di;

import presenter.PinPresenter;
import repository.VaultRepository;

public final class PinPresenterFactory {
    public static PinPresenter create() {
        return new PinPresenter(VaultRepository.getInstance().dao);
    }
}
