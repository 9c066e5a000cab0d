package belreTix;

/* A. Fakultaet(n) fuer grosse n nach der Stirling-Formel:

   Das Ergebnis wird als Mantisse*10^Exponent zurueckgegeben. */
public class BelreTix {
    public static String sNFakStirling( int n ) {
        String s;
        double l, e;
        // log(0) would be -Infinity.
        if( n == 0 ) s = "1"; else {
 /* ln(n!) ~ n*ln(n)-n+ln(sqrt(2*Pi*n))+(1/12)/n-(1/360)/n^3+(1/1260)/n^5

   n! selbst wird fuer grosse n zu gross fuer double.
   Man berechnet also die Zehnerlogarithmen. */
            l = n*(Math.log( n ) - 1) +Math.log(2*Math.PI*n)/2 +
                (1.0/12)/n -(1.0/360)/n/n/n +(1.0/1260)/n/n/n/n/n;
            e = l/Math.log(10); // Zehnerlogarithmus von n!
            // e%1 keeps the fractional part of log10(n!) and the cast keeps the integer part; for
            // 10!, e≈6.5598 gives 3.6288*10^6.
            l = Math.pow( 10.0, e%1 ); // Mantisse
            s = String.valueOf( l ) + "*10^" + String.valueOf( (int)e );
        }
        return s;
    }

/* B. Bin. Koeff. binom(n,k)=n!/k!/(n-k)! fuer grosse n. */
    public static String sNUeberKStirling( int n, int k ) {
        String s;
        if( n < k ) s = "0"; else {
            // Symmetry binom(n,k)=binom(n,n-k) keeps k <= n/2, so k=n becomes k=0 and never
            // reaches log(0).
            if( n < 2*k ) k = n-k;
            if( k == 1 ) s = String.valueOf( n );
            else if( k == 0 ) s = "1";
                 else {
            // ln(binom(n,k)) aus der Stirling-Formel mit Korrekturglied 1/(12*n)
            double l = (n+0.5)*Math.log( n ) -(k+0.5)*Math.log( k ) -( (n-k) +0.5)* Math.log(n-k)
              -Math.log( 2*Math.PI)/2 +(1.0/n -1.0/k -1.0/(n-k))/12;
            double e = l/Math.log( 10 );
                        s = String.valueOf( Math.pow( 10, e%1 ) ) + "*10^" + String.valueOf( (int)e );
                 }
        }
        return s;
    }
}
