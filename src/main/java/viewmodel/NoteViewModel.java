package viewmodel;

import androidx.lifecycle.ViewModel;

import repository.VaultRepository;

/** The notes screen's access to the database. */
public class NoteViewModel extends ViewModel {
    public final VaultRepository repository = VaultRepository.getInstance();
}
