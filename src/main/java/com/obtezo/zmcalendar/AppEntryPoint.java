package com.obtezo.zmcalendar;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppEntryPoint {
    /**
     * Hilt calls this to fill App's injected fields from the singleton component.
     */
    void inject(App app);
}
