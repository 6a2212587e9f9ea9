package viewmodel;

import androidx.lifecycle.ViewModel;

import com.dorvarex.calculatorvault.gallery.model.Folder;

/** State shared by the main screen's fragments. */
public class MainViewModel extends ViewModel {
    /** The vault folder that is open (set when a folder is chosen on the vault home). */
    public Folder selectedFolder;
}
