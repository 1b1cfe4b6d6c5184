package net.zalrero.borlan.utils.generator;

/**
 * a interface for loop create.
 *
 */
public interface PeriodGenerator {

    /**
     * create a period,like loop time.
     *
     * @return period
     */
    int create();

}
