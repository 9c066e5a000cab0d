package soldeDor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.ArrayList;

/**
 * Klasse SoldeDor:<br>
 * Diese Klasse stellt Rationale Zahlen als <br>
 * Bruch (Brüche) der Form a/b zur Verfügung,<br>
 * wobei a der Zaehler und b (!=0)  der Nenner ist.<p>
 *
 * Es gibt Konstruktoren für BigInteger, long, int, double und Strings.<br>
 * Brüche können mit den üblichen Rechenoperatoren verrechnet werden.<br>
 * Beim Berechnen wird auf Ganzzahligkeit geachtet.<br>
 * Für Brüche gibt es Schreibweise als Kettenbruch<br>
 * und Näherungswerte für double, BigDecimal.<br>
 * Es ist möglich nur eine vorgegebene Anzahl von Stellen zu berechnen.
 **********************************************/

public class SoldeDor {

 //-----------------------------------------------------------

 // Attribute:

 private BigInteger zaehler;       // a für a/b
 private BigInteger nenner;        // b != 0 für a/b

 //-----------------------------------------------------------


 // Konstruktoren, Zugriffsmethoden und allgemeine Methoden

 public SoldeDor(){
  zaehler = BigInteger.ZERO;
  nenner = BigInteger.ONE;    // 0/1
 }

 public SoldeDor(String sZaeGanz, String sNenGanz){
  if (new BigInteger(sNenGanz).equals(BigInteger.ZERO))
     throw new ArithmeticException("Nenner ist Null !");
  zaehler  = new BigInteger(sZaeGanz);
  nenner = new BigInteger(sNenGanz);
  if (this.nenner.signum() < 0){   // nenner negativ
      this.nenner = this.nenner.negate();
      this.zaehler = this.zaehler.negate();
  }
 }

 public SoldeDor(String sGleitkommaOderGanzOderBruch){
  // Gleitkommazahl, Ganzzahl oder Bruch als String
  String sTmp = sGleitkommaOderGanzOderBruch.toUpperCase().trim()
                .replace(" ","");
  // Position > 0 means a leading '/' is not taken as a fraction bar. Uppercasing lets 'e' count as
  // an exponent marker. Removing blanks accepts "1 / 2".
  if (sTmp.indexOf('/') > 0){  // Bruch gegeben
     String[] feld = sTmp.split("/");
     // prüfe auf weitere Bruchstriche
     if (feld.length > 2)
         throw new ArithmeticException("zu viele Bruchstriche im Term !");
     zaehler  = new BigInteger(feld[0]);
     nenner = new BigInteger(feld[1]);
     if (nenner.signum() == 0)
         throw new ArithmeticException("Nenner ist Null !");
  }
  else
  if ((sTmp.indexOf('E') > -1)||(sTmp.indexOf('.') > -1)||(sTmp.indexOf(',') > -1))
  // "x.xxxx" oder "x,xxxx" oder "xEyy" oder "x.xxxExxx"
   {
    SoldeDor tmpBig = new SoldeDor();
    tmpBig = tmpBig.deziStringZuBruchBig(sTmp);
    this.zaehler  = tmpBig.zaehler;
    this.nenner = tmpBig.nenner;
  }
  else                      // nur ganze Zahl
  {
    this.zaehler  = new BigInteger(sTmp);
    this.nenner = BigInteger.ONE; // nur eins
  }
  // Every branch leaves the sign in the numerator.
  if (this.nenner.signum() < 0){   // nenner negativ
      this.nenner = this.nenner.negate();
      this.zaehler = this.zaehler.negate();
  }
 }
	

 /**
  * Double.toString yields the shortest decimal that maps back to x, so 0.1 becomes 1/10, not the
  * exact binary value. NaN and infinite values end in a NumberFormatException.
  */
 public SoldeDor(double x){
  SoldeDor tmpBig = new SoldeDor();
  tmpBig = tmpBig.deziStringZuBruchBig(Double.toString(x));
  this.zaehler  = tmpBig.zaehler;
  this.nenner = tmpBig.nenner;
 }

 public SoldeDor(int zae, int nen){
  if (nen == 0)
      throw new ArithmeticException("Nenner ist Null !");
  zaehler = BigInteger.valueOf(zae);
  nenner = BigInteger.valueOf(nen);
  if (this.nenner.signum() < 0){   // nenner negativ
      this.nenner = this.nenner.negate();
      this.zaehler = this.zaehler.negate();
  }
 }

 public SoldeDor(long zae, long nen){
  if (nen == 0L)
      throw new ArithmeticException("Nenner ist Null !");
  zaehler = BigInteger.valueOf(zae);
  nenner = BigInteger.valueOf(nen);
  if (this.nenner.signum() < 0){   // nenner negativ
      this.nenner = this.nenner.negate();
      this.zaehler = this.zaehler.negate();
  }
 }

 public SoldeDor(BigInteger zae, BigInteger nen){
  if (nen.equals(BigInteger.ZERO))
      throw new ArithmeticException("Nenner ist Null !");
  zaehler = zae;
  nenner = nen;
  if (this.nenner.signum() < 0){   // nenner negativ
      this.nenner = this.nenner.negate();
      this.zaehler = this.zaehler.negate();
  }
 }


 public BigInteger getZaehler(){
  return zaehler;
 }

 public BigInteger getNenner(){
  return nenner;
 }
 
 
 public void setZaehler(BigInteger zaehler){
  this.zaehler = zaehler;
 }

 public void setNenner(BigInteger nenner){
  this.nenner = nenner;
 }

 
// --------------------------------------------------------------

 // Konstanten 0, 1, 2, 3, ..

   public static SoldeDor NULL = new SoldeDor("0");
   /**
    * These constants are shared mutable objects. Calling kuerze, erweitere or the setters on them
    * changes them for every user.
    */
   public static SoldeDor EINS = new SoldeDor("1");
   public static SoldeDor ZWEI = new SoldeDor("2");
   public static SoldeDor DREI = new SoldeDor("3");
   public static SoldeDor VIER = new SoldeDor("4");
   public static SoldeDor FUENF = new SoldeDor("5");
   /**
    * The machine-precision constant below is built from ZWEI, so ZWEI must stay declared before
    * it. Its value is 1/2^52 = 1/4503599627370496.
    */
   public static SoldeDor ZEHN = new SoldeDor("10");
   public static SoldeDor MASCHINENGENAUIGKEIT_SOLDEDOR
            = SoldeDor.ZWEI.brHoch(52).kehrwert();
   public static SoldeDor PI_SOLDEDOR
            = new SoldeDor(Math.PI);

	
// --------------------------------------------------------------

 // Erweiterungen und Umgang mit Bruechen

 /** Test auf Null
  * @return true, wenn Zaehler Null.
  */
 public boolean istNull(){
  if (zaehler.signum() == 0) return true;
  else return false;
 }

 /** Test auf Ganzheit
  * @return true, wenn rest(zaehler, nenner) = 0.
  */
 public boolean istGanzzahl(){
  return  zaehler.remainder(nenner).equals(BigInteger.ZERO);
 }

 /** Test auf Negativheit
  * @return true, wenn Zaehler negativ.
  */
 public boolean istNegativ(){
  if (zaehler.signum() < 0) return true;
  else return false;
 }

 public boolean istPositiv(){
  if (zaehler.signum() > 0) return true;
  else return false;
 }
	
 /**
  * Comparisons use the reduced difference, whose denominator is positive, so the sign of the
  * numerator decides.
  */
 public boolean istGleich(SoldeDor br) {
  return this.brSub(br).istNull();
 } 

 /** Test zwischen Ungleichheiten
  * @return true, falls this < br.
  */
 public boolean istKleiner(SoldeDor br){
  return this.brSub(br).istNegativ();
 }

 /** Test zwischen Ungleichheiten
  * @return true, falls this > br.
  */
 public boolean istGroesser(SoldeDor br){
  return this.brSub(br).istPositiv();
 }

 /** Duplikat von diesem Bruch im Speicher
  * @return Neues SoldeDor-Objekt als Kopie von this.
  */
 public SoldeDor KopieBr(){
   return new SoldeDor(this.zaehler, this.nenner);
 }

 /** Betrag vom Bruch
  * @return Betrag vom Bruch
  */
  public SoldeDor absBr(){
  return new SoldeDor(this.zaehler.abs(),this.nenner.abs());
 }

/** Nenner positiv
  * @return this mit positiven Nenner.
  */
  public SoldeDor nennerPositiv(){
  if (nenner.signum() < 0){   // nenner negativ
       nenner = nenner.negate();
       zaehler = zaehler.negate();
  }
  return this;
 }

 /** Kehrwert
   * @return Kehrbruch von this.  Bruch muss <> 0 sein, sonst Fehlermeldung!
   */
 public SoldeDor kehrwert(){
  if (this.istNull()) throw new ArithmeticException("Von 0 gibt es keinen Kehrwert !");
  // this stays unchanged; the new fraction gets the sign in its numerator.
  if (zaehler.signum() < 0){   // zaehler negativ
     return new SoldeDor(nenner.negate(),zaehler.negate());
  }
  return new SoldeDor(nenner,zaehler);
 }
	
 /** Negieren
   * @return Bruch mit geaendertem Zaehlervorzeichen.
   */
 public SoldeDor negiere(){
  return new SoldeDor(zaehler.negate(),nenner);	  
 }

 /** Kuerze den Bruch, aendert this
   * @return this gekuerzt und mit positivem Nenner.
   */ 
 public SoldeDor kuerze(){
  // gcd is never negative, so the signs survive the division. 0/n becomes 0/1. 0/0 throws.
  BigInteger ggTBig = zaehler.gcd(nenner);
  zaehler = zaehler.divide(ggTBig);
  nenner = nenner.divide(ggTBig);
  return nennerPositiv();
 }


   // hier: keine Ausnahme pruefen
 /** Zaehler und Nenner mal eingegebenem Faktor
   * aendert this.
   * @return This-Bruch mit zaehler*faktor und nenner*faktor und positiven Nenner.
   */
 public SoldeDor erweitere(BigInteger faktor){
  this.zaehler = zaehler.multiply(faktor);
  this.nenner = nenner.multiply(faktor);
  return nennerPositiv();
 }

 
 //--------------------------------------------------------------

 // Rechenoperatoren für Brüche this und br
 public SoldeDor brAdd(SoldeDor br){
  // Cross multiplication, e.g. 1/2 + 1/3 = (3 + 2)/6 = 5/6.
  return new SoldeDor(zaehler.multiply(br.nenner).
                       add(br.zaehler.multiply(nenner)),
                       nenner.multiply(br.nenner)).kuerze().nennerPositiv();
 }

 public SoldeDor brSub(SoldeDor br){
  return new SoldeDor(zaehler.multiply(br.nenner)
                       .subtract(br.zaehler.multiply(nenner)),
                       nenner.multiply(br.nenner)).kuerze().nennerPositiv();
 }
 public SoldeDor brMul(SoldeDor br){
  return new SoldeDor(zaehler.multiply(br.zaehler),
          nenner.multiply(br.nenner)).kuerze().nennerPositiv();
 }
 public SoldeDor brDiv(SoldeDor br){
  return new SoldeDor(zaehler.multiply(br.nenner),
                      nenner.multiply(br.zaehler)).kuerze().nennerPositiv();
 }
 /**
  * divide truncates toward zero: -7/2 gives -3.
  */
 public SoldeDor brInt(){  // ganzer Anteil des Bruches
  return new SoldeDor(zaehler.divide(nenner),BigInteger.ONE);
 }
 /**
  * mod is never negative and needs a positive denominator: -7/2 gives 1/2. The result is not
  * reduced, so 6/4 gives 2/4.
  */
 public SoldeDor brFrac(){// gebrochener Anteil: zaehler mod nenner
  return new SoldeDor(zaehler.mod(nenner),nenner);
 }

 /** this^(hoch int), aber intern ohne Kuerzen/Wurzelziehen
   * aendert this nicht.
   */
 public SoldeDor brHoch(int exponent){
  // A negative exponent throws from pow. Exponent 0 gives 1/1.
  return new SoldeDor(zaehler.pow(exponent),
                      nenner.pow(exponent)).nennerPositiv();
 }

 //--------------------------------------------------------
 
 // Gleitkommawerte -- Achtung Restgenauigkeit !
 public BigDecimal brBigDecWert(int stellen){
  // Zaehler/Nenner mit Maximalgenauigkeit
  final int SCHUTZ = 6;   // Anzahl Schutzstellen gegen Genauigkeitsverlust beim Doublewert
  // MathContext counts significant digits, not decimal places. Example: stellen = 4 gives 10
  // digits, so 1/3 becomes 0.3333333333.
  int digits = stellen+SCHUTZ;
  MathContext mContext = new MathContext(digits);
  BigDecimal zaeBigDec = new BigDecimal(this.zaehler);
  BigDecimal nenBigDec = new BigDecimal(this.nenner);
  // Divisionsergebnis mit entsprechender Genauigkeit in Gleitkommawert wandeln
  return  zaeBigDec.divide(nenBigDec,mContext);
 }

 public double brDoubleWert(){
  if (this.nenner.equals(BigInteger.ZERO)) // Test auf Nenner = Null
      throw new ArithmeticException("Nenner ist Null !");
  // 26 significant digits exceed what a double holds, so only the final rounding in doubleValue
  // remains.
  return this.brBigDecWert(20).doubleValue();
 }


 public double brQuadratWurzelApprox(){
  return Math.sqrt(this.brDoubleWert());
 }

	
//--------------------------------------------------------------


// Kettenbrueche:
// ------------


	// zahlwerte auf 0, 1, 2, 5, 10:
static BigInteger BIGINT0 = BigInteger.ZERO;
static BigInteger BIGINT1 = BigInteger.ONE;
static BigInteger BIGINT2 = new BigInteger("2");
static BigInteger BIGINT5 = new BigInteger("5");
static BigInteger BIGINT10 = BigInteger.TEN;


static BigInteger[] kuerzeBig(BigInteger aBig, BigInteger bBig){
  BigInteger ggtBig = aBig.gcd(bBig);
  return new BigInteger[] {aBig.divide(ggtBig),bBig.divide(ggtBig)};
}
		
static BigInteger maxBig(BigInteger aBig, BigInteger bBig) {
  BigInteger maxBig = aBig;
  if (aBig.subtract(bBig).signum() < 0) maxBig = bBig;
  return maxBig;
}

/**
 * Strips every factor 2 and 5 from the denominator. The pre-period length is the larger of the two
 * counts. Example: 12 = 2·2·3 gives {2, 3}, matching 1/12 = 0.08(3). nenBig must not be zero,
 * since 0 stays divisible by 2 forever.
 */
public static BigInteger[] vPLaengeRestNen(BigInteger nenBig){
  BigInteger vp1Big = BIGINT0;   // laenge Vorperiode vom Faktor 2
  BigInteger vp2Big = BIGINT0;   // laenge Vorperiode vom Faktor 5
  // remainder: Rest bei ganzzahliger Division:
  while ((nenBig.remainder(BIGINT2).signum() == 0)||
         (nenBig.remainder(BIGINT5).signum() == 0))
       {
        if (nenBig.remainder(BIGINT2).signum() == 0){
          nenBig = nenBig.divide(BIGINT2);
          vp1Big = vp1Big.add(BIGINT1);
        } else {
         nenBig = nenBig.divide(BIGINT5);
         vp2Big = vp2Big.add(BIGINT1);
        }
      }
   // vPLaenge, restNen
   return new BigInteger[]{maxBig(vp1Big,vp2Big), nenBig };
} 

/**
 * Computes the smallest j with 10^j ≡ 1 (mod restNenBig), i.e. the period length of the decimal
 * expansion. restNenBig must share no factor with 10 (as returned by vPLaengeRestNen), otherwise
 * the remainder never returns to 1 and the loop does not end. Example: 7 gives 6 (1/7 =
 * 0.(142857)), 3 gives 1.
 */
public static BigInteger periodenLaenge(BigInteger restNenBig)throws Exception{
  BigInteger restBig = BIGINT1;
  BigInteger jminBig  = BigInteger.ZERO;
  if (!restNenBig.equals(BIGINT1)){
    do {
       jminBig = jminBig.add(BIGINT1);
       restBig = restBig.multiply(BIGINT10);
       restBig = restBig.remainder(restNenBig);
      } while (!restBig.equals(BIGINT1));
  }
  return jminBig;    // 0, wenn restNen eins ist (keine Periode)
}

public static BigInteger[] vPLaengePLaenge(BigInteger zaeBig,BigInteger nenBig) throws Exception{
   // Reducing first matters: 3/12 = 1/4 has no period, while the unreduced denominator 12 would
   // report one. Example: 1/12 gives {2, 1}.
   BigInteger[]  zaeBignenBig = kuerzeBig(zaeBig,nenBig);
   nenBig = zaeBignenBig[1];
   BigInteger[] vPLaengeRestNen = vPLaengeRestNen(nenBig);
   BigInteger vPLaenge = vPLaengeRestNen[0];
   BigInteger restNenBig = vPLaengeRestNen[1];
   BigInteger pLaenge = periodenLaenge(restNenBig);
   return new BigInteger[] {vPLaenge, pLaenge};
}

/**
 * Coefficients must be separated by single blanks. A double blank yields an empty token and
 * "Falsche Zahlen !". Every '-' is dropped, so negative entries turn positive.
 */
public static ArrayList<BigInteger> sKBStringZuKBListeBig(String sKBString) {
  // bekommt: String mit K-Bruch-Zahlen, getrennt durch Blanks
  // und gibt Liste mit allen Koefizienten zurück
  ArrayList<BigInteger> kbArrayList = new ArrayList<BigInteger> ();
  String[] sFeld;
  sKBString = sKBString.trim().replace("-","");
  sFeld = sKBString.split(" ");
  try
   {
    for (int i = 0; i < sFeld.length; i++) 
        kbArrayList.add(new BigInteger(sFeld[i]));
    return   kbArrayList;
   }
  catch (NumberFormatException ex)
   { 
    throw new NumberFormatException("Falsche Zahlen !");
   }
}

/**
 * Evaluated from the last coefficient backwards, starting from 0/1. Example: [2, 3] gives 1/3,
 * then 2 + 1/3 = 7/3. Every coefficient after the first must be nonzero, or kehrwert throws. An
 * empty list throws.
 */
public static SoldeDor kBruchBigZuBruchBig(ArrayList<BigInteger> kBruchBigListe){
  // gibt den Bruch zur Kettenbruchliste zurück
  // kBruchListe[i] ist der i-te Koeffizient einer Kettenbruchentwicklung

  SoldeDor brBig = new SoldeDor();
  int len = kBruchBigListe.size();
  // Bruch von hinten nach vorne berechnen 
  for (int i = len-1; i > 0; i--) {
    SoldeDor tmpBig = new SoldeDor(kBruchBigListe.get(i),BigInteger.ONE);
    brBig = brBig.brAdd(tmpBig).kehrwert();
  }    
  SoldeDor tmpBig =  new SoldeDor(kBruchBigListe.get(0),BigInteger.ONE);
  brBig = brBig.brAdd(tmpBig);
   return brBig.kuerze();
} 

/**
 * [a; …, x, 1] and [a; …, x+1] are the same value, so this yields the shorter form. The list
 * passed in is changed and returned. Lists of length 2 or less stay unchanged, and an empty list
 * throws.
 */
public static ArrayList<BigInteger> ohneLetzteEinsBig(ArrayList<BigInteger> kBruchListeBig){
  // wenn in der kBruchListe das letzte Element 1 ist, 
  // wird es entfernt und der vorletzte Eintrag um eins erhöht

  int len = kBruchListeBig.size();
  BigInteger letztesElem = kBruchListeBig.get(len-1);
  if ((letztesElem.equals(BigInteger.ONE))&&(len > 2)){
     kBruchListeBig.remove(len-1);                      // loesche letzte 1 in der Liste
     BigInteger vorletztesElem = kBruchListeBig.get(len-2);   // neuer Nenner der Liste
     kBruchListeBig.set(len-2,vorletztesElem.add(BigInteger.ONE));
  }
 return kBruchListeBig;
}

public static ArrayList<BigInteger> bruchBigZuKBruchBigkMax(SoldeDor brBig0, int kMax) {
  //  Es wird gerechnet, solange der Nenner > 0 und k kleiner kMax ist.

  SoldeDor brBig = brBig0.KopieBr();
  ArrayList<BigInteger> kBruchListeBig = new ArrayList<BigInteger> ();
  // Integers give a one-element list. Note that kuerze() changes brBig0 itself here.
  if (brBig0.istGanzzahl()) {   // ganze Zahl, kein Bruch
      kBruchListeBig.add(0, brBig0.kuerze().getZaehler());  // gibt p = p,
      return   kBruchListeBig;
  }
  // Euclidean algorithm on a copy. setNenner accepts zero, and a zero denominator ends the loop.
  // Example: 7/3 gives 2, then 3/1 gives 3, then 1/0 stops, so the result is [2, 3].
  for (int k=0; (brBig.getNenner().signum() > 0) && k < kMax; k++) {
      BigInteger tmpBig = brBig.getZaehler().mod(brBig.getNenner());
      // Rounded down to match the remainder: -7/3 gives -3, remainder 2.
      kBruchListeBig.add(brBig.getZaehler().subtract(tmpBig).divide(brBig.getNenner()));
      brBig.setZaehler(brBig.getNenner());
      brBig.setNenner(tmpBig);
  }
  // test auf 1 im letzten Element
  return   ohneLetzteEinsBig(kBruchListeBig);  // falls letztes Element 1 war
} 
	

public static ArrayList<BigInteger> dezZahlZuKBruchBig(String x, int kMax) {
  // gibt Liste der K-Bruch-Koeffizienten von dezimalem x.  
    // Bruch erzeugen
      SoldeDor xBigBr = new SoldeDor(x);
    // xBigBr in K-Bruch zerlegen:
      return bruchBigZuKBruchBigkMax(xBigBr,kMax);
} 


/**
 * Format "[a0; a1,a2,…]", e.g. [1, 1, 2] gives "[1; 1,2]". An empty list throws.
 */
public static String sKBListBigZuString(ArrayList<BigInteger> kbListeBig){
   String s = "[";
   s = s + kbListeBig.get(0);  // ganzer Anteil vor dem ";"
   int len = kbListeBig.size();
   if (len == 1) return s + "]";
   else s = s+"; ";
   for (int i = 1; i < len-1; i++){
       s = s + kbListeBig.get(i) + ",";
   }
   return s + kbListeBig.get(len-1) + "]";
}

/**
 * Returns the first convergent whose double value lies within 1e-16 of the input. The expansion is
 * rebuilt from scratch with one more coefficient on each pass. Input without a point, unparseable
 * input or input above 1E8 returns the shared constant NULL.
 */
public static SoldeDor approxBruchBigMaschGenau(String sDouble){
	// String ist Double-Zahl mit . oder ,.
	// s <= 1E8.
  //  Beispiel: s =+/- 0.2344323 oder 0,2344323
  //  wandelt Kommas in Punkte und wandelt anzahl = 1, 2, 3, 4 ... Terme des Kettenbruches in exakten
  //  Bruch und gibt diesen zurueck

  sDouble = sDouble.trim().replace(",",".");  // nur . sind erlaubt, , wird gegen . getauscht
  if (!(sDouble.contains("."))){
     return NULL;     // keine reelle Zahl
  }
  final BigDecimal doubleGrenzeBig = BigDecimal.TEN.pow(8); // 1E8 problemlos 
  double mathDouble = 0.0;
  int kMax = 1;
  SoldeDor ergBr;
  ArrayList<BigInteger> ergKB;
  double ergDouble; 
  try {
	  BigDecimal dezBig = new BigDecimal(sDouble);
	  if (dezBig.compareTo(doubleGrenzeBig) > 0)
		  return NULL;
	//	  diesen Wert mit erster Genauigkeit abschätzen
	  mathDouble = dezBig.doubleValue(); 
	} 
	catch (Exception e){
		System.out.println(e.getMessage());
		return NULL;
 	}
  do 
   {
 	  // anzahl = k in der Zerlegung
	  ergKB = dezZahlZuKBruchBig(sDouble, kMax); 
      // ergBr wird aus kb-liste (ergKB) mit kMax-Koeffizienten bestimmt
      ergBr = kBruchBigZuBruchBig(ergKB); 
      // k-ter wert als double aus ergBr bestimmen:
      ergDouble = 1.0*ergBr.getZaehler().longValue()/ergBr.getNenner().longValue();
      // longValue keeps only the low 64 bits, so the comparison uses exact values only while
      // numerator and denominator fit in a long.
      kMax++;
   } while (Math.abs(mathDouble-ergDouble) > 1e-16);

  return ergBr;   
}

//--------------------------------------------------------------

// Umwandlung in Strings und genäherte Gleitkommawerte:
// ------------------------------------------------

public String brZuString(){
 	 // ergibt String-Bruch:
 	if (nenner.equals(BigInteger.ZERO)) // Test auf Nenner = Null
 	  throw new ArithmeticException("Nenner ist Null !");
    // Relies on a positive denominator for the sign. A zero numerator and denominator 1 both print
    // the numerator alone.
    if ((!nenner.equals(BigInteger.ONE) 
      && !(zaehler.equals(BigInteger.ZERO)))){
     return zaehler.toString() + " / " + nenner.toString();
    } else return zaehler.toString();
 }

 @Override
 public String toString() {
     return (this.brZuString());
 }



public String sBrBigDecWert (int nkStellen) {
 // liefert den Dezimalwert als String mit 2*nkStellen gueltigen Stellen (plus Schutzstellen)
 BigDecimal ergBigDec = this.brBigDecWert(2*nkStellen);
 return ergBigDec.toString();
}

// Hilfsmethoden: 

 static String ohneAnfangsnullen(String s) {  // keine führenden Nullen mehr, aber eine für 0
  // At least one character is kept, so "000" becomes "0".
  while ((s.startsWith("0") && s.length() > 1))
      s = s.substring(1);    // beginnt mit einer 0
  if (s.equals("")) s +="0";        // alles Nullen abgeschnitten
  return s;
  }

 /**
  * Removes every trailing zero, including those of an integer.
  */
 static String ohneEndnullen(String s) {
  int len;
  while (s.endsWith("0")) {
     len = s.length();
    s = s.substring(0, len-1);    // endet mit einer 0
  }
  return s;
 }


	
 //--------------------------------------------------------------
 static String expoStringZuGleitkommaString(String s){
  boolean negativ = (s.indexOf('-') == 0);
  if (negativ) s = s.substring(1);
  // "," durch "." ersetzen:
  s = s.replace(',','.');
  // wandele den String s = "xEyy" in einen Gleitkommastring, 
  // bei dem alle Dezimalexponenten in Nullen gewandelt werden:
  String[] sFeld = s.toUpperCase().split("E");
  int exponent = Integer.parseInt(sFeld[1]);
  // Aus dem exponent ein String aus Nullen sTmp erzeugen:
  String sTmp = "";
  for (int i=0; i < Math.abs(exponent); i++) {
      sTmp += "0";
  }
  // Mantisse aus sFeld[0]:
  String sMantisse = sFeld[0];
  // ohne Punkt -> mit .0
  int posPunkt = sMantisse.indexOf(".");               
  if (posPunkt < 0) {
	  sMantisse = sMantisse + ".0";
	  posPunkt = sMantisse.indexOf(".");                    
  }               
  if (exponent > 0){
    // aus mantisse*(xExponent) wird  mantisse*(xExponent-Nullenfolge):
    sMantisse = sMantisse + sTmp;
    // Moves the point exponent places right. Example: "1.25E1" becomes "1.250", then "1" + "2" +
    // "." + "5", i.e. "12.5". The final character dropped is one of the appended zeros.
    sMantisse = sMantisse.substring(0,posPunkt) 
                + sMantisse.substring(posPunkt+1,posPunkt+1+exponent)
                + "." + sMantisse.substring(posPunkt+1+exponent,sMantisse.length()-1);
  } else {
	// negativer Exponent, also Länge der Nullenfolge = -exponent 
	sMantisse = sTmp + sMantisse;
	// wenn "0,xxx" dann läge das Komma an Stelle 0, das muss geprüft werden 
	int pos = posPunkt-1;
	if (-exponent < posPunkt) pos = -exponent;
    // Moves the point -exponent places left over the prepended zeros. Example: "1.5E-3" becomes
    // "0001.5", then "0" + "." + "001" + "5" = "0.0015". The skipped character is the old point.
    sMantisse = sMantisse.substring(pos,posPunkt) 
                + "." + sMantisse.substring(posPunkt,posPunkt-exponent)
                + sMantisse.substring(posPunkt-exponent+1,sMantisse.length());
  }
  // hier die 0-Aufzahlungen behandeln:
  if (sMantisse.indexOf(".") >= 0){  // wenn . da, dann Nullen am Ende loeschen
    // Trailing zeros are only cut when a point exists; without it, "100" would shrink to "1".
    sMantisse = ohneEndnullen(sMantisse);
  }
  // Keeps a digit after the point, e.g. "1500." becomes "1500.0".
  if (sMantisse.endsWith(".")) sMantisse = sMantisse + "0";
  if (negativ) sMantisse = "-"+sMantisse;
  return sMantisse;
 }

 public SoldeDor deziStringZuBruchBig(String s) {
  // gibt dezimalen Wert gegeben als String (ax.xxxxEe) als Bruch zurück
  if (s.toUpperCase().indexOf('E') > 0)  // String in der Form "xEe" in "a.b" wandeln (e != 0):
     s = expoStringZuGleitkommaString(s);
  // jetzt kommt ein "a.b" oder "a,b" oder "+/- a.b" oder "+/- a,b" 
  s = s.replace('.',',');
  // The sign is removed before splitting, so "-1,25" is read as -(1 + 25/100) = -5/4 rather than
  // -1 + 25/100.
  boolean negativ = s.indexOf('-') == 0;
  if (negativ)
	  s = s.substring(1);          // kein Vorzeichen mehr
  // "a,b" dezimaler Wert ohne Vorzeichen
  SoldeDor tmpBigBr = new SoldeDor("1","1");
  int posKomma = s.indexOf(",");    // zeigt Komma
  if (posKomma >= 0)                   // Komma vorhanden
  {
	// Nachkommastellen erkennen und Nenner bauen:
	String[] sFeld = s.split(",");
	String sVorkomma;
	// An empty integer part, as in ",5", is read as 0.
	if (sFeld[0].isEmpty()) sVorkomma = "0";
	else {
		sVorkomma = sFeld[0];
	} 	
	String sNachkomma = sFeld.length > 1 ? sFeld[1] : "0";   // "5." wie "5.0"
	int nachkommaLen = sNachkomma.length();
    // The denominator is 10 to the number of fraction digits. Example: "25" gives 25/100.
    String sNenner = "1";
    for (int i = 0; i < nachkommaLen; i++){
    	sNenner += "0";
    }
    tmpBigBr = new SoldeDor(sVorkomma,"1");
    tmpBigBr = tmpBigBr.brAdd(new SoldeDor(sNachkomma,sNenner));  // summiere ganz- Nachkomma-teil
  } else {                             // ganze Zahl
	  tmpBigBr = new SoldeDor(s,"1");
  }
  if (negativ)                           // Zahl negativ ?
	  tmpBigBr.zaehler = tmpBigBr.zaehler.negate(); // negiere Zaehler
  return tmpBigBr.kuerze();             // liefert den gekuerzten Bruch
 }
} // END CLASS soldeDor
