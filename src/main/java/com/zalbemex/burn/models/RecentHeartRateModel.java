/*
 * Holds a set of numbers split into a MONTH group and a WEEK group of the same shape: five indexed
 * RPMTIME values, an AVERAGEHR, a MAXHR and five indexed ZONETIME values. Each value has a plain
 * getter and setter. Nothing is computed or checked here, so whatever a caller stores comes back
 * unchanged, and a value never set reads as 0 or 0.0. The class is Serializable with no declared
 * serialVersionUID, so Java computes one from the class shape, and adding, removing or renaming a
 * field changes it.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class RecentHeartRateModel extends Model implements Serializable {
     /**
      * The five MONTH RPMTIME slots are separate fields numbered 0 to 4 in their names rather than
      * an array, so code that walks them must call each of the five getters in turn; the WEEK
      * group below repeats this layout.
      */
     private double MONTH0RPMTIME;
     private double MONTH1RPMTIME;
     private double MONTH2RPMTIME;
     private double MONTH3RPMTIME;
     private double MONTH4RPMTIME;
     /**
      * AVERAGEHR and MAXHR are int while the TIME values are double, so a fractional figure has to
      * be rounded or truncated by the caller before it is stored here.
      */
     private int MONTHAVERAGEHR;
     private int MONTHMAXHR;
     /**
      * Zone times are kept apart from the RPM times and from each other; no code here makes them
      * add up to any total or keeps them non-negative.
      */
     private double MONTHZONE0TIME;
     private double MONTHZONE1TIME;
     private double MONTHZONE2TIME;
     private double MONTHZONE3TIME;
     private double MONTHZONE4TIME;
     /**
      * The WEEK fields mirror the MONTH fields one for one, so a slot added to one group needs its
      * twin in the other for the two groups to stay parallel.
      */
     private double WEEK0RPMTIME;
     private double WEEK1RPMTIME;
     private double WEEK2RPMTIME;
     private double WEEK3RPMTIME;
     private double WEEK4RPMTIME;
     private int WEEKAVERAGEHR;
     private int WEEKMAXHR;
     private double WEEKZONE0TIME;
     private double WEEKZONE1TIME;
     private double WEEKZONE2TIME;
     private double WEEKZONE3TIME;
     private double WEEKZONE4TIME;

      /**
       * Getters return the stored primitive by value, so changing the returned number never
       * affects the model.
       */
      public double getMONTH0RPMTIME(){
          return MONTH0RPMTIME;
      }
      public double getMONTH1RPMTIME(){
          return MONTH1RPMTIME;
      }
      public double getMONTH2RPMTIME(){
          return MONTH2RPMTIME;
      }
      public double getMONTH3RPMTIME(){
          return MONTH3RPMTIME;
      }
      public double getMONTH4RPMTIME(){
          return MONTH4RPMTIME;
      }
      public int getMONTHAVERAGEHR(){
          return MONTHAVERAGEHR;
      }
      public int getMONTHMAXHR(){
          return MONTHMAXHR;
      }
      public double getMONTHZONE0TIME(){
          return MONTHZONE0TIME;
      }
      public double getMONTHZONE1TIME(){
          return MONTHZONE1TIME;
      }
      public double getMONTHZONE2TIME(){
          return MONTHZONE2TIME;
      }
      public double getMONTHZONE3TIME(){
          return MONTHZONE3TIME;
      }
      public double getMONTHZONE4TIME(){
          return MONTHZONE4TIME;
      }
      public double getWEEK0RPMTIME(){
          return WEEK0RPMTIME;
      }
      public double getWEEK1RPMTIME(){
          return WEEK1RPMTIME;
      }
      public double getWEEK2RPMTIME(){
          return WEEK2RPMTIME;
      }
      public double getWEEK3RPMTIME(){
          return WEEK3RPMTIME;
      }
      public double getWEEK4RPMTIME(){
          return WEEK4RPMTIME;
      }
      public int getWEEKAVERAGEHR(){
          return WEEKAVERAGEHR;
      }
      public int getWEEKMAXHR(){
          return WEEKMAXHR;
      }
      public double getWEEKZONE0TIME(){
          return WEEKZONE0TIME;
      }
      public double getWEEKZONE1TIME(){
          return WEEKZONE1TIME;
      }
      public double getWEEKZONE2TIME(){
          return WEEKZONE2TIME;
      }
      public double getWEEKZONE3TIME(){
          return WEEKZONE3TIME;
      }
      public double getWEEKZONE4TIME(){
          return WEEKZONE4TIME;
      }
      /**
       * Setters accept any value, including negatives, NaN or infinities for the doubles, and
       * overwrite the field without validation.
       */
      public void setMONTH0RPMTIME(double value){
          this.MONTH0RPMTIME = value;
      }
      public void setMONTH1RPMTIME(double value){
          this.MONTH1RPMTIME = value;
      }
      public void setMONTH2RPMTIME(double value){
          this.MONTH2RPMTIME = value;
      }
      public void setMONTH3RPMTIME(double value){
          this.MONTH3RPMTIME = value;
      }
      public void setMONTH4RPMTIME(double value){
          this.MONTH4RPMTIME = value;
      }
      public void setMONTHAVERAGEHR(int value){
          this.MONTHAVERAGEHR = value;
      }
      public void setMONTHMAXHR(int value){
          this.MONTHMAXHR = value;
      }
      public void setMONTHZONE0TIME(double value){
          this.MONTHZONE0TIME = value;
      }
      public void setMONTHZONE1TIME(double value){
          this.MONTHZONE1TIME = value;
      }
      public void setMONTHZONE2TIME(double value){
          this.MONTHZONE2TIME = value;
      }
      public void setMONTHZONE3TIME(double value){
          this.MONTHZONE3TIME = value;
      }
      public void setMONTHZONE4TIME(double value){
          this.MONTHZONE4TIME = value;
      }
      public void setWEEK0RPMTIME(double value){
          this.WEEK0RPMTIME = value;
      }
      public void setWEEK1RPMTIME(double value){
          this.WEEK1RPMTIME = value;
      }
      public void setWEEK2RPMTIME(double value){
          this.WEEK2RPMTIME = value;
      }
      public void setWEEK3RPMTIME(double value){
          this.WEEK3RPMTIME = value;
      }
      public void setWEEK4RPMTIME(double value){
          this.WEEK4RPMTIME = value;
      }
      public void setWEEKAVERAGEHR(int value){
          this.WEEKAVERAGEHR = value;
      }
      public void setWEEKMAXHR(int value){
          this.WEEKMAXHR = value;
      }
      public void setWEEKZONE0TIME(double value){
          this.WEEKZONE0TIME = value;
      }
      public void setWEEKZONE1TIME(double value){
          this.WEEKZONE1TIME = value;
      }
      public void setWEEKZONE2TIME(double value){
          this.WEEKZONE2TIME = value;
      }
      public void setWEEKZONE3TIME(double value){
          this.WEEKZONE3TIME = value;
      }
      public void setWEEKZONE4TIME(double value){
          this.WEEKZONE4TIME = value;
      }
}
