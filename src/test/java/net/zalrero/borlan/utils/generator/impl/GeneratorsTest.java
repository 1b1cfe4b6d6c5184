/*
 * Checks the generator implementations. A fixed-prefix domain name is the prefix as given, a
 * random part, a dot and a lowercased TLD. Random strings have the set length and only their
 * character set. A date string starts with today's yyyyMMdd and is padded with digits up to the
 * length. A period is either fixed or picked from a list, and an empty list throws.
 */
package net.zalrero.borlan.utils.generator.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class GeneratorsTest {

    @Test
    public void domainNameIsPrefixRandomPartAndTld() {
        RandomStringIntegerGenerator random = new RandomStringIntegerGenerator();
        random.setLength(6);
        RandomTldGenerator tlds = new RandomTldGenerator();
        tlds.setTldList(Arrays.asList("COM", "Cn"));
        FixedPrefixDomainNameGenerator generator = new FixedPrefixDomainNameGenerator();
        generator.setPrefix("Shop-");
        generator.setRandomGenerator(random);
        generator.setTldGenerator(tlds);

        for (int i = 0; i < 20; i++) {
            // The prefix keeps its capitals while COM and Cn come out lowercased, and twenty
            // random draws must each match.
            assertTrue(generator.create().matches("Shop-[a-z0-9]{6}\\.(com|cn)"));
        }

        FixedTldGenerator tld = new FixedTldGenerator();
        tld.setTld("ORG");
        // Swapping the TLD generator on an already wired name generator takes effect on the next
        // create.
        generator.setTldGenerator(tld);
        assertTrue(generator.create().endsWith(".org"));
    }

    @Test
    public void randomStringsHaveTheirLengthAndCharacters() {
        RandomIntegerGenerator digits = new RandomIntegerGenerator();
        digits.setLength(12);
        RandomStringGenerator letters = new RandomStringGenerator();
        letters.setLength(12);
        RandomStringIntegerGenerator both = new RandomStringIntegerGenerator();
        both.setLength(12);

        assertTrue(digits.create().matches("[0-9]{12}"));
        assertTrue(letters.create().matches("[A-Za-z]{12}"));
        assertTrue(both.create().matches("[A-Za-z0-9]{12}"));
    }

    @Test
    public void dateStringIsPaddedWithDigitsOrCut() {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        RandomDateGenerator date = new RandomDateGenerator();

        date.setLength(20);
        String padded = date.create();
        assertTrue(padded.matches("[0-9]{20}"));
        // Twenty digits means the 8-digit date followed by 12 more digits.
        assertTrue(padded.startsWith(today));

        date.setLength(17);
        // With length 17, the 8 date digits are followed by 9 random digits.
        assertTrue(date.create().matches(today + "[0-9]{9}"));

        date.setLength(8);
        // With length 8, the result is exactly the date and nothing is added.
        assertEquals(today, date.create());
    }

    @Test
    public void periodIsFixedOrPickedFromTheList() {
        FixedPeriodGenerator fixed = new FixedPeriodGenerator();
        fixed.setPeriod(7);
        assertEquals(7, fixed.create());

        RandomPeriodGenerator random = new RandomPeriodGenerator();
        random.setPeriodList(Arrays.asList(3, 5));
        for (int i = 0; i < 20; i++) {
            int p = random.create();
            assertTrue(p == 3 || p == 5);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyPeriodListThrows() {
        RandomPeriodGenerator random = new RandomPeriodGenerator();
        random.setPeriodList(Collections.<Integer>emptyList());
        // An empty list leaves nothing to pick from.
        random.create();
    }
}
