package net.zalrero.borlan.utils.generator.impl;

import java.util.List;
import java.util.Random;

import net.zalrero.borlan.utils.generator.TldGenerator;

/**
 * a impl class for random create a tld name.
 *
 */
public class RandomTldGenerator implements TldGenerator {

    private List<String> tldList;

    /**
     * set a tld list.
     *
     * @param tldList tld name list
     */
    public void setTldList(List<String> tldList) {
        this.tldList = tldList;
    }

    /**
     * create a tld name.
     *
     * @return tld name
     */
    public String create() {
        // The pick is uniform, so duplicate entries raise that TLD's odds. An empty list makes
        // nextInt throw. The result is lowercased on return.
        Random r = new Random();
        int loc = r.nextInt(tldList.size());

        return tldList.get(loc).toLowerCase();
    }
}
