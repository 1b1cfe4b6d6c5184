package net.zalrero.borlan.utils.generator.impl;

import net.zalrero.borlan.utils.generator.PeriodGenerator;

/**
 * create a fixed period.
 *
 */
public class FixedPeriodGenerator implements PeriodGenerator {

   /**
    * This is 0 until setPeriod is called. create returns it unchanged on every call.
    */
   private int period;

   /**
    * set a fixed period.
    *
    * @param period period
    */
   public void setPeriod(int period) {
       this.period = period;
   }

   /**
    * create a period,like test loop time.
    *
    * @return period
    */
   public int create() {
       return period;
   }
}
