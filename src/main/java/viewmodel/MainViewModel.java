package viewmodel;

import androidx.lifecycle.ViewModel;

import com.dorvarex.calculatorvault.gallery.model.Folder;

/** State shared by the main screen's fragments. */
public class MainViewModel extends ViewModel {
    /** The vault folder that is open (set when a folder is chosen on the vault home). */
    public Folder selectedFolder;
    /** The same folder under the names other vault screens read it by (host/mainActivity.currentFolder, folderData.folder). */
    public Folder currentFolder;
    public Folder folder;

    /** Opens a folder: every name above points to it. */
    public void setFolder(Folder folder) {
        selectedFolder = folder;
        currentFolder = folder;
        this.folder = folder;
    }
}
