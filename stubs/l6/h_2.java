// Stand-in for MPAndroidChart's IndexAxisValueFormatter: axis value n shows the n-th label.
package l6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class h_2 extends l_2 {
    private final List<String> labels;

    public h_2(Collection<String> labels) {
        this.labels = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
    }

    @Override
    public String h(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
