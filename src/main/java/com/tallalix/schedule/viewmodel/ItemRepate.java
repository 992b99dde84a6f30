/*
 * Check item that carries a Repate value and shows its toString text as the content; setRepate
 * updates both, so the bound text changes with it.
 */
package com.tallalix.schedule.viewmodel;

import com.torlevia.commonlib.enumpackage.Repate;

public class ItemRepate extends Item{
    public Repate repate;
    public void setRepate(Repate repate){
        this.repate=repate;
        setContent(repate.toString());
    }
    public ItemRepate(boolean checked, Repate repate) {
        super(checked, repate.toString());
        this.repate=repate;
    }

    /**
     * Leaves repate null, so getRepate returns null for items made this way.
     */
    public ItemRepate(boolean checked, String content) {
        super(checked, content);
    }

    public Repate getRepate() {
        return repate;
    }
}
