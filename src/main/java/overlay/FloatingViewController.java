package overlay;

import android.view.View;

public interface FloatingViewController {
    void show();

    void hide();

    View.OnLongClickListener getLongClickListener();
}
