/*
 * Unit tests for SoldeDor covering parsing from text and double, arithmetic, comparisons, decimal
 * output, preperiod and period lengths, conversion between fractions and continued fractions, and
 * fitting a fraction to a decimal string. Each test builds values, calls one group of methods and
 * compares toString output or arrays with fixed expectations, so both the value and its printed
 * form, including unreduced fractions, are pinned down.
 */
package soldeDor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class SoldeDorTest {

 @Test
 void liestZahlen() {
  assertEquals("7", new SoldeDor("7").toString());
  assertEquals("1 / 2", new SoldeDor(" 1 / 2").toString());
  // The sign always moves to the numerator and fraction text is not reduced: 3/-6 prints as -3 /
  // 6.
  assertEquals("-3 / 6", new SoldeDor("-3/6").toString());
  assertEquals("-3 / 6", new SoldeDor("3/-6").toString());
  // Decimal input is reduced: -1.25 gives -5 / 4, and 1.5E-3 gives 15/10000 = 3 / 2000.
  assertEquals("-5 / 4", new SoldeDor("-1.25").toString());
  assertEquals("5 / 4", new SoldeDor("1,25").toString());
  assertEquals("3 / 2000", new SoldeDor("1.5E-3").toString());
  assertEquals("150", new SoldeDor("1.5e2").toString());
  // The double 0.1 has no exact binary form, yet the result is 1 / 10, not a power-of-two
  // fraction.
  assertEquals("1 / 10", new SoldeDor(0.1).toString());
  assertEquals("zu viele Bruchstriche im Term !",
    assertThrows(ArithmeticException.class, () -> new SoldeDor("1/2/3")).getMessage());
  assertEquals("Nenner ist Null !",
    assertThrows(ArithmeticException.class, () -> new SoldeDor(1, 0)).getMessage());
 }

 @Test
 void rechnet() {
  SoldeDor halb = new SoldeDor(1, 2), drittel = new SoldeDor(1, 3);
  assertEquals("5 / 6", halb.brAdd(drittel).toString());
  assertEquals("1 / 6", halb.brSub(drittel).toString());
  assertEquals("1 / 6", halb.brMul(drittel).toString());
  assertEquals("3 / 2", halb.brDiv(drittel).toString());
  assertEquals("1 / 8", halb.brHoch(3).toString());
  // The denominator is 2^52.
  assertEquals("1 / 4503599627370496", SoldeDor.MASCHINENGENAUIGKEIT_SOLDEDOR.toString());
  SoldeDor br = new SoldeDor(-7, 2);
  // brInt truncates toward zero and brFrac gives the remainder's size: -7/2 = -3 - 1/2.
  assertEquals("-3", br.brInt().toString());
  assertEquals("1 / 2", br.brFrac().toString());
  assertEquals("-2 / 7", br.kehrwert().toString());
  // br still prints -7 / 2, so the calls above returned new values without changing br.
  assertEquals("-7 / 2", br.toString());
  assertEquals("7 / 2", br.negiere().toString());
  assertEquals("7 / 2", br.absBr().toString());
  assertEquals("3 / 2", new SoldeDor(6, 4).kuerze().toString());
  // 1/-2 is stored as -1/2; multiplying both parts by -3 gives 3 / -6, printed as -3 / 6.
  assertEquals("-3 / 6", new SoldeDor(1, -2).erweitere(BigInteger.valueOf(-3)).toString());
  assertEquals("Von 0 gibt es keinen Kehrwert !",
    assertThrows(ArithmeticException.class, () -> new SoldeDor().kehrwert()).getMessage());
 }

 @Test
 void vergleicht() {
  SoldeDor halb = new SoldeDor(1, 2);
  assertTrue(halb.istGleich(new SoldeDor("0.5")));
  assertTrue(halb.istKleiner(new SoldeDor(2, 3)));
  assertTrue(halb.istGroesser(new SoldeDor(-2, 3)));
  // The comparison is strict, so a value is not greater than itself.
  assertFalse(halb.istGroesser(halb));
  assertTrue(new SoldeDor(0, 5).istNull());
  assertTrue(new SoldeDor(6, 3).istGanzzahl());
  assertFalse(halb.istGanzzahl());
  assertTrue(new SoldeDor(1, -2).istNegativ());
  assertFalse(new SoldeDor().istPositiv());
 }

 @Test
 void dezimalwerteUndText() {
  SoldeDor drittel = new SoldeDor(1, 3);
  // Argument and digit count differ: brBigDecWert(4) gives ten decimals, sBrBigDecWert(3) twelve.
  assertEquals("0.3333333333", drittel.brBigDecWert(4).toString());
  assertEquals("0.333333333333", drittel.sBrBigDecWert(3));
  assertEquals(0.25, new SoldeDor(1, 4).brDoubleWert());
  // The root of 9/4 is 1.5, which a double holds exactly.
  assertEquals(1.5, new SoldeDor(9, 4).brQuadratWurzelApprox());
  assertEquals("3", new SoldeDor(3, 1).brZuString());
  assertEquals("0", new SoldeDor(0, 7).brZuString());
 }

 @Test
 void periode() throws Exception {
  // 1/12 = 0.08333...: two digits before the period, period length 1; 3/12 = 0.25 ends, so period
  // 0; 1/7 repeats 142857 from the first digit.
  assertArrayEquals(new BigInteger[] {BigInteger.TWO, BigInteger.ONE},
    SoldeDor.vPLaengePLaenge(BigInteger.ONE, BigInteger.valueOf(12)));
  assertArrayEquals(new BigInteger[] {BigInteger.TWO, BigInteger.ZERO},
    SoldeDor.vPLaengePLaenge(BigInteger.valueOf(3), BigInteger.valueOf(12)));
  assertArrayEquals(new BigInteger[] {BigInteger.ZERO, BigInteger.valueOf(6)},
    SoldeDor.vPLaengePLaenge(BigInteger.ONE, BigInteger.valueOf(7)));
 }

 @Test
 void kettenbruchAusBruchUndDezimalzahl() {
  // 415/93 = 4 + 1/(2 + 1/(6 + 1/7)); the second argument caps the terms, so 2 keeps [4; 2].
  assertEquals("[4; 2,6,7]",
    SoldeDor.sKBListBigZuString(SoldeDor.bruchBigZuKBruchBigkMax(new SoldeDor(415, 93), 100)));
  assertEquals("[4; 2]",
    SoldeDor.sKBListBigZuString(SoldeDor.bruchBigZuKBruchBigkMax(new SoldeDor(415, 93), 2)));
  assertEquals("[5]", SoldeDor.sKBListBigZuString(SoldeDor.dezZahlZuKBruchBig("5.0", 10)));
  ArrayList<BigInteger> negativ = SoldeDor.bruchBigZuKBruchBigkMax(new SoldeDor(-7, 3), 100);
  // A negative value starts at the floor: -7/3 = -3 + 1/(1 + 1/2), and kBruchBigZuBruchBig turns
  // the list back into -7 / 3.
  assertEquals("[-3; 1,2]", SoldeDor.sKBListBigZuString(negativ));
  assertEquals("-7 / 3", SoldeDor.kBruchBigZuBruchBig(negativ).toString());
  assertEquals("-1 / 4",
    SoldeDor.kBruchBigZuBruchBig(SoldeDor.dezZahlZuKBruchBig("-0.25", 10)).toString());
  ArrayList<BigInteger> mitEins = SoldeDor.sKBStringZuKBListeBig("1 2 1");
  // A trailing 1 folds into the term before it: [1; 2, 1] and [1; 3] both equal 4/3.
  assertEquals(List.of(BigInteger.ONE, BigInteger.valueOf(3)), SoldeDor.ohneLetzteEinsBig(mitEins));
 }

 @Test
 void bruchAusKettenbruch() {
  // [3; 7, 15, 1, 292] is the well-known close approximation of pi, 103993 / 33102.
  assertEquals("103993 / 33102",
    SoldeDor.kBruchBigZuBruchBig(SoldeDor.sKBStringZuKBListeBig("3 7 15 1 292")).toString());
  // A non-numeric term raises NumberFormatException with this message.
  assertEquals("Falsche Zahlen !", assertThrows(NumberFormatException.class,
    () -> SoldeDor.sKBStringZuKBListeBig("3 x")).getMessage());
 }

 @Test
 @Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)   // lief fuer negative Zahlen endlos
 void besterBruchZurDezimalzahl() {
  // The sixteen-digit decimal maps back to 1 / 3, while -0.2344323 keeps its exact decimal
  // fraction.
  assertEquals("1 / 3", SoldeDor.approxBruchBigMaschGenau("0,3333333333333333").toString());
  assertEquals("-1 / 2", SoldeDor.approxBruchBigMaschGenau("-0.5").toString());
  assertEquals("-2344323 / 10000000", SoldeDor.approxBruchBigMaschGenau("-0.2344323").toString());
  // A whole number and a value with a large integer part both give zero here, not their own value.
  assertTrue(SoldeDor.approxBruchBigMaschGenau("5").istNull());
  assertTrue(SoldeDor.approxBruchBigMaschGenau("100000000.5").istNull());
 }
}
