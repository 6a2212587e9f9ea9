package viewmodel;

import androidx.lifecycle.ViewModel;

/** State shared by the main screen's fragments. */
public class MainViewModel extends ViewModel {
}
