/*
 * Static helpers compute chart indicators and boolean conditions over float price series, one bar
 * at a time: each series method takes the series and the current bar index, and callers call it
 * for successive indices to build an output series. Conditions are floats where 1 means true, 0
 * false and NaN unknown, and most methods return NaN when a needed input is NaN or too few bars
 * exist. The recursive smoothers read the previous value from the output array the caller is
 * filling, so index-1 must already be written before index is computed.
 */
package com.zalvoro.chart.data;

public class Indicators {
    /**
     * Returns the value shift bars back from index. A shift reaching past the first bar clamps to
     * price[0], and a NaN shift fails every comparison and falls to the NaN branch.
     */
    public static float shift(float[] price,float shift,int index){
        if (shift>index){
          return price[0];
        }else if (Float.compare(shift,Float.NaN)==0||shift>index){
           return Float.NaN;
        }else{
            return price[(int) (index-shift)];
        }
    }
    /**
     * Least-squares slope of close over the period bars ending at index, with 1-based bar
     * positions as x. For close {1,3,5}, period 3 and index 2: x mean 2, y mean 3, numerator 4,
     * denominator 2, slope 2.
     */
    public static float linearRegSlope(float[] close,int period,int index){

            float i[] = new float[close.length];
            for (int j = 0; j < i.length; j++) {
                i[j] = j+1;
            }
            if (index+1<period){
                return Float.NaN;
            }
            // First bar of the window; only this bar is checked for NaN.
            int realIndex = index - period + 1;
            if (Float.compare(close[realIndex],Float.NaN)==0){
                return Float.NaN;
            }

            float sumX = 0;
            float sumY = 0;
            for (int j = realIndex; j <= index; j++) {
                sumX+=i[j];
                sumY+=close[j];
            }
            float averageX = sumX/period;
            float averageY = sumY/period;

            float x[] = new float[period];
            float y[] = new float[period];
            for (int j = 0; j <period ; j++) {
               x[j] = i[index-j];
               y[j] = close[index-j];
            }

            float res = 0;
            float temp = 0;
            for (int j = 0; j <period ; j++) {
                res += ( x[j]-averageX)*(y[j]-averageY);
                temp += Math.pow((x[j]-averageX),2);
            }
            // A one-bar window gives a zero denominator, so 0 is returned rather than dividing by
            // zero.
            if (res==0||temp==0)
            return 0;
            return res/temp;

    }
    /**
     * Recursive smoothing where val is the output series being filled, weighting the new close by
     * coefficient/period. A NaN already stored at val[index] is kept. For period 3, coefficient 1,
     * close 6 and previous 3: (6+6)/3 = 4.
     */
    public static float smooth(float[] close,float period,float coefficient,int index,float[] val){
            if (Float.compare(val[index],Float.NaN)==0){
                return Float.NaN;
            }
            if (index==0||Float.compare(val[index-1],Float.NaN)==0){
                return close[index];
            }

            return (close[index]*coefficient+val[index-1]*(period-coefficient))/period;

    }
    /**
     * Sums the period bars ending at index, clipped at bar 0; a period of 0 sums the whole history
     * up to index, so period 3 at index 5 adds bars 3 to 5.
     */
    public static float sum(float[] serial,int period,int index){

            int aboveMin = 0;
            float total = 0;
            if (period!=0) {
                aboveMin = Math.max(0, index - period + 1);
            }
            //ab has index of last element to add in our sum.
            int ab = index;
            for (int i = aboveMin; i <=ab ; i++) {
                total+=serial[i];
            }
            return total;

    }
    /**
     * Centred average over period bars around index. An even period is widened by one so the
     * window is symmetric.
     */
    public static float movingAverage(float[] serial,float period,int index){
            int acceptLength = 0;
            float average=0;
            if (period%2==0)
                period=period+1;
            acceptLength = (int) (period/2);

            // con holds the window by its offset from index, so slot acceptLength is the bar at
            // index.
            float[] con = new float[(int) period];
            //a has index of first element to add in our sum
            int a = index-acceptLength;
            a = Math.max(a,0);


            int b = index+acceptLength;
            b = Math.min(b,serial.length-1);
            float maxMixAvRaw = 0;

            for (int i = a; i <=b ; i++) {
                con[i-index+acceptLength] = serial[i];
                maxMixAvRaw+=serial[i];

            }
            maxMixAvRaw=maxMixAvRaw/(b-a+1);

            // slots outside the series on either side are filled with the mean of the available values
            for (int i = b-index+acceptLength+1; i <period ; i++) {
                con[i] = maxMixAvRaw;
            }
            for (int i = 0; i < acceptLength-(index-a); i++) {
                con[i] =maxMixAvRaw;
            }

            for (int i = 0; i < period; i++) {
                average+=con[i];
            }
            return average/period;

    }
    /**
     * Logical AND of any number of conditions: NaN if any is NaN, 1 only when every value is
     * exactly 1; with no arguments the result is 1.
     */
    public static float allOnes(float... conditions){


            for (int i = 0; i <conditions.length ; i++) {

                if (Float.compare(conditions[i],Float.NaN)==0){
                    return Float.NaN;
                }
            }
            boolean result = true;
            for (int i = 0; i <conditions.length ; i++) {
                if(result&&conditions[i]==1.0f){

                    result=true;
                }else{

                    result=false;
                }
            }
            if (result) {
                return 1;
            } else {
                return 0;
            }

    }
    /**
     * Counts bars back from index to the nearest non-zero value, so a non-zero current bar gives
     * 0. Meeting a NaN before any non-zero value, or reaching bar 0 without one, gives NaN.
     */
    public static float barsSince(float[] src,int index){

            if (Float.compare(src[index],Float.NaN)==0){
                return Float.NaN;
            }
            for (int i = index; i >=0 ; i--) {
                if (Float.compare(src[i],Float.NaN)==0){
                    break;
                }
                if (src[i]!=0){
                    return  (index-i);
                }
            }
            return Float.NaN;

    }
    /**
     * Inclusive range test that works whichever of a and b is larger.
     */
    public static float between(float continuousValue,float a,float b){

            if (Float.compare(continuousValue,Float.NaN)==0||Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }
            if (continuousValue>=Math.min(a,b)&&continuousValue<=Math.max(a,b)){
                return 1;
            }else{
                return 0;
            }

    }
    /**
     * Counts bars in the trailing window that are neither zero nor NaN; a NaN or zero period
     * counts the whole history up to index.
     */
    public static float countNonZero(float[] close,float period,int index){

            if (Float.compare(period,Float.NaN)==0){
                period=0;
            }
            //a has index of first element to add in our sum
            float a = 0;
            if (period!=0){
                a = Math.max(0,index-period+1);
            }


            int b = index;

            int res = 0;



            for (int i = (int) a; i <=b ; i++) {

              if (Float.compare(close[i],Float.NaN)!=0&&close[i]!=0){
                  res++;
              }

            }




            return res;

    }
    /**
     * 1 only when a was strictly below b on the previous bar and is strictly above it now;
     * touching or equal values give 0.
     */
    public static float crossOver(float[] a,float[] b,int index){

            if (index==0){
                return Float.NaN;
            }
            float lastA = a[index-1];
            float lastB = b[index-1];
            float nowA = a[index];
            float nowB = b[index];
            if (Float.compare(lastA,Float.NaN)==0||Float.compare(lastB,Float.NaN)==0
                    ||Float.compare(nowA,Float.NaN)==0||Float.compare(nowB,Float.NaN)==0){
                return Float.NaN;
            }
            if (lastA<lastB&&nowA>nowB){
                return 1;
            }else{
                return 0;
            }

    }
    /**
     * Same recursion as exponentialSmooth but the stored average is kept in double precision.
     */
    public static double exponentialSmoothDouble(float[] close,float period,int index,double[] average){

            if (Float.compare(close[index],Float.NaN)==0){
                return Double.NaN;
            }
            if (Float.compare(period,Float.NaN)==0){
                return Double.NaN;
            }
            if (index==0||Double.compare(average[index-1],Double.NaN)==0){
                return close[index];
            }
            // period is used directly as the smoothing factor, not as a bar count.
            float a =  period;


            return close[index]*a+(1-a)*average[index-1];

    }
    /**
     * Exponential smoothing seeded with the first close. period is the factor alpha: for alpha
     * 0.5, close 10 and previous average 6 the result is 8.
     */
    public static float exponentialSmooth(float[] close,float period,int index,float[] average){

            if (Float.compare(close[index],Float.NaN)==0){
                return Float.NaN;
            }
            if (Float.compare(period,Float.NaN)==0){
                return Float.NaN;
            }
            if (index==0||Float.compare(average[index-1],Float.NaN)==0){
                return close[index];
            }
            float a =  period;


            return close[index]*a+(1-a)*average[index-1];

    }
    /**
     * Smoothing with factor 2/(period+1), seeded with close. Like smooth, a NaN already at
     * average[index] is returned unchanged. For period 3: (2*close + 2*previous)/4.
     */
    public static float weightedSmooth(float[] close,int period,int index,float[] average){

            if (Float.compare(average[index],Float.NaN)==0){
                return Float.NaN;
            }
            if (index==0||Float.compare(average[index-1],Float.NaN)==0){
                return close[index];
            }
            float ave = (2*close[index]+(period-1)*average[index-1])/(period+1);
            return ave;

    }
    /**
     * 1 if any bar in the trailing window equals exactly 1; only a NaN at index gives NaN, and
     * earlier NaN bars are skipped. Period 0 scans the whole history.
     */
    public static float hasOne(float[] conditionsSeries,float period,int index){

            //a has index of first element to add in our sum
            float a = 0;
            if (period!=0){
                a = Math.max(0,index-period+1);
            }


            int b = index;
            boolean result = false;

            if (Float.compare(conditionsSeries[b],Float.NaN)==0){
                return Float.NaN;
            }

            for (int i = (int) a; i <=b ; i++) {

                if (conditionsSeries[i]==1.0f){
                    result=true;
                    break;
                }

            }




            if (result) {
                return 1f;
            } else {
                return 0f;
            }

    }
    /**
     * Maximum over the trailing window, or the whole history for period 0. NaN bars inside the
     * window fail the comparison and are ignored; the current bar must not be NaN.
     */
    public static float highest(float[] src,float period,int index){

            int aboveMin = 0;
            float max = -Float.MAX_VALUE;
            if (period!=0) {
                aboveMin = Math.max(0,(int)(index-period+1));
            }
            if (Float.compare(src[index],Float.NaN)==0){
                return Float.NaN;
            }
            //ab has index of last element to check.
            int ab = index;
            for (int i = aboveMin; i <=ab ; i++) {
                if (src[i]>max){
                    max = src[i];
                }
            }
            return max;

    }
    /**
     * Minimum counterpart of highest, with the same window and NaN handling.
     */
    public static float lowest(float[] src,float period,int index){

            int aboveMin = 0;
            float min = Float.MAX_VALUE;
            if (period!=0) {
                aboveMin = Math.max(0,(int)(index-period+1));
            }
            if (Float.compare(src[index],Float.NaN)==0){
                return Float.NaN;
            }
            //ab has index of last element to check.
            int ab = index;
            for (int i = aboveMin; i <=ab ; i++) {
                if (src[i]<min){
                    min = src[i];
                }
            }
            return min;

    }
    public static float average(float[] serial,int period,int index){

            //index+1 is length of current serial being considered.
            //aboveMin is the number of elements we want to add to sum.
            //eg. calculating a 10 period mean on 11 prices
            // (add serial[1] + serial[2] + ... + serial[10]) / 10
            int aboveMin = index+1;
            // Until index+1 reaches period the window is short and the result is NaN.
            aboveMin = Math.min(period,aboveMin);
            if (aboveMin < period) {
                return Float.NaN;
            }
            float total = 0;
            for (int i = 0; i <aboveMin ; i++) {
                total+=serial[index-i];
            }
            return total/aboveMin;

    }
    /**
     * NaN if either input is NaN, otherwise the larger value.
     */
    public static float larger(float a,float b){

            if (Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }

            return Math.max(a, b);

    }
    /**
     * NaN if either input is NaN, otherwise the smaller value.
     */
    public static float smaller(float a,float b){

            if (Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }

            return Math.min(a, b);

    }
    /**
     * NaN only when both inputs are NaN; a single NaN is treated as false, so NaN with 1 gives 1.
     */
    public static float or(float a,float b){

            float res = 0;
            if (Float.compare(a,Float.NaN)==0&&Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }
            if (a==1||b==1){
                return 1;
            }
            return res;

    }
    /**
     * Weighted average of the period bars ending at index with weights 1 to period, newest
     * heaviest. For period 3 the weights 1, 2, 3 sum to 6. The first value appears at index ==
     * period.
     */
    public static float linearWeightedAverage(float[] serial,int period,int index){

            if (index < period) {
                return Float.NaN;
            }
            int a = index-period;
            //b has index of last element to add in our sum
            int b = index;
            float totalWeightedVal = 0;
            int totalWeight = 0;
            for (int i = a+1; i <=b ; i++) {
                int weight = i-a;
                totalWeightedVal += (weight*serial[i]);
                totalWeight += weight;
            }
            return totalWeightedVal/totalWeight;

    }
    public static float absolute(float a){

            return Math.abs(a);

    }
    /**
     * NaN if either input is NaN; 1 only when both are exactly 1.
     */
    public static float and(float a, float b){

            float res = Float.NaN;
            if (Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }
            res = 1;
            if (a!=1||b!=1){
                res =0;
            }
            return res;

    }
    /**
     * Unlike the comparisons, NaN yields 0 here instead of propagating.
     */
    public static float positive(float a,int index){

            float res = 0;
            if (Float.compare(a,Float.NaN)==0){
                return 0;
            }
            if (a>0){
                return 1;
            }
            return res;

    }
    /**
     * The 1-based bar number; the series is not read.
     */
    public static float barNumber(float[] a,int index){

            return index+1;

    }
    /**
     * Exact float equality, with NaN propagated.
     */
    public static float isEqual(float a, float b){

            if (Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }
            float res = 0;
            if (a==b){
                return 1;
            }
            return res;

    }
    /**
     * Selects b when the condition a is non-zero and c when it is zero; a NaN condition gives NaN.
     */
    public static float choose(float a, float b,float c){

            if (Float.compare(a,Float.NaN)==0){
                return Float.NaN;
            }

            if (a!=0){
                return b;
            }else{
                return c;
            }

    }
    /**
     * 1 when realIndex is the bar directly after index.
     */
    public static float isNextIndex(int index,int realIndex){
            float res = 0;
        if (index+1==realIndex){
            return 1;
        }
        return res;

    }

    /**
     * Strict comparison, NaN propagated.
     */
    public static float isLess(float a,float b){

            if (Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }
            float res = 0;
            if (a<b){
                return 1;
            }
            return res;

    }

    /**
     * NaN propagated, otherwise 1 when a is at most b.
     */
    public static float isLessOrEqual(float a, float b){

            if (Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }
            float res = 0;
            if (a<=b){
                return 1;
            }
            return res;

    }

    /**
     * Strict comparison, NaN propagated.
     */
    public static float isGreater(float a,float b){

            if (Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0){
                return Float.NaN;
            }
            float res = 0;
            if (a>b){
                return 1;
            }
            return res;

    }

    /**
     * NaN propagated, otherwise 1 when a is at least b.
     */
    public static float isGreaterOrEqual(float a, float b){

            if ((Float.compare(a,Float.NaN)==0||Float.compare(b,Float.NaN)==0)){
                return Float.NaN;
            }
            float res = 0;
            if (a>=b){
                return 1;
            }
            return res;

    }

    /**
     * Negation that treats NaN as false, so NaN gives 1 and any non-zero value gives 0.
     */
    public static float not(float a){

            float res = 0;

            if (Float.compare(a,Float.NaN)==0){
                return 1;
            }
            if (a==0){
                return 1;
            }
            return res;

    }
}
