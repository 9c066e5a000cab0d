/*
 * Runs a short console demo of the fraction type SoldeDor and one BelreTix helper: it parses
 * fractions from text, adds and multiplies them, prints a continued fraction, the preperiod and
 * period length of 1/7, recovers a fraction from a decimal string and prints a Stirling estimate
 * of 100!.
 */
import java.math.BigInteger;

import belreTix.BelreTix;
import soldeDor.SoldeDor;

/* Kurzes Beispiel, nach dem Bauen: java -cp target/classes examples/Beispiel.java */
public class Beispiel {
    public static void main(String[] args) throws Exception {
        SoldeDor a = new SoldeDor("3/4");
        // A decimal comma is accepted as well as a point, so b is 1/8.
        SoldeDor b = new SoldeDor("0,125");
        System.out.println(a + " + " + b + " = " + a.brAdd(b));
        SoldeDor produkt = a.brMul(b);
        System.out.println(a + " * " + b + " = " + produkt + " = " + produkt.sBrBigDecWert(3));
        SoldeDor c = new SoldeDor("415/93");
        System.out.println(c + " als Kettenbruch: "
            + SoldeDor.sKBListBigZuString(SoldeDor.bruchBigZuKBruchBigkMax(c, 100)));
        BigInteger[] vp = SoldeDor.vPLaengePLaenge(BigInteger.ONE, BigInteger.valueOf(7));
        System.out.println("1 / 7: Vorperiode " + vp[0] + ", Periode " + vp[1]);
        System.out.println("0,3333333333333333 kommt von " + SoldeDor.approxBruchBigMaschGenau("0,3333333333333333"));
        System.out.println("100! ~ " + BelreTix.sNFakStirling(100));
    }
}
