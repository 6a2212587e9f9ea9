/*
 * Keeps browser state across configuration changes: the shared repository instance, the list of
 * tiles, and the page currently shown as observable LiveData.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import entity.BrowserItem;
import repository.VaultRepository;

/** The browser tiles, and the page the browser shows. */
public class BrowserViewModel extends ViewModel {
    public final VaultRepository repository = VaultRepository.getInstance();
    public final ArrayList<BrowserItem> browsers = new ArrayList<>();
    public final MutableLiveData<BrowserItem> currentPage = new MutableLiveData<>();
}
