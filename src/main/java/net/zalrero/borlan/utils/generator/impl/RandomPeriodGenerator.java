package net.zalrero.borlan.utils.generator.impl;

import java.util.List;
import java.util.Random;

import net.zalrero.borlan.utils.generator.PeriodGenerator;

/**
 * create a period in a period list.
 *
 */
public class RandomPeriodGenerator implements PeriodGenerator {

    private List<Integer> periodList;

    /**
     * set the period list.
     *
     * @param periodList period list
     */
    public void setPeriodList(List<Integer> periodList) {
        this.periodList = periodList;
    }

    /**
     * create a period.
     *
     * @return period
     */
    public int create() {
        // Each position is equally likely, so a period listed twice is picked twice as often. An
        // empty list makes nextInt throw.
        Random r = new Random();
        int loc = r.nextInt(periodList.size());
        return periodList.get(loc);
    }

}
