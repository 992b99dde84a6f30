package injection;

import com.obtezo.zmcalendar.feature.main.Main4Activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = Main4Activity.class
)
@GeneratedEntryPoint
@InstallIn(md.a_2.class)
public interface MainActivityEntryPoint {
    void injectMainActivity(Main4Activity activity);
}
