/*
 * Wraps a Week as an Item whose content is the week's toString text; the String constructor leaves
 * week null.
 */
package com.tallalix.schedule.viewmodel;

import com.torlevia.commonlib.enumpackage.Week;

public class ItemWeek extends Item
{
    public Week week;

    public void setWeek(Week week) {
      this.week=week;
      setContent(week.toString());
    }

    public ItemWeek(boolean b, Week week) {
      super(b,week.toString());
      this.week=week;
    }

    public ItemWeek(boolean b, String s) {
      super(b,s);
    }

    public Week getWeek() {
      return this.week;
    }
}
