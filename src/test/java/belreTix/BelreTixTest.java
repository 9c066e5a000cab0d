/*
 * Checks the Stirling-based text results of BelreTix: trivial cases as exact strings, larger ones
 * as a mantissa followed by "*10^6", which is split off at the star and compared as a double
 * within a tolerance.
 */
package belreTix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BelreTixTest {

    @Test
    void fakultaetNachStirling() {
        assertEquals("1", BelreTix.sNFakStirling(0));
        String s = BelreTix.sNFakStirling(10);   // 10! = 3628800
        assertTrue(s.endsWith("*10^6"), s);
        // 10! = 3628800 = 3.6288*10^6, so the mantissa must match to within 1e-8.
        assertEquals(3.6288, Double.parseDouble(s.split("\\*")[0]), 1e-8);
    }

    @Test
    void binomialkoeffizientNachStirling() {
        assertEquals("0", BelreTix.sNUeberKStirling(5, 6));
        assertEquals("1", BelreTix.sNUeberKStirling(52, 52));
        assertEquals("52", BelreTix.sNUeberKStirling(52, 1));
        // 2598960; die Stirling-Formel mit Korrekturglied 1/(12*n) liegt fuer k = 5 um 2E-5 daneben
        String s = BelreTix.sNUeberKStirling(52, 5);
        assertTrue(s.endsWith("*10^6"), s);
        assertEquals(2.59896, Double.parseDouble(s.split("\\*")[0]), 1e-4);
    }
}
