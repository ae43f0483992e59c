/*
 * CountryBean holds a list of Country records, each with five strings, an int and a popular flag,
 * which can be copied or sent through a Parcel. The Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.dev.toolsmeta.aichatgpt.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class CountryBean {
    /**
     * Null until setData is called; getData returns this list itself, not a copy.
     */
    private List<Country> data;
    
    public List<Country> getData() {
        return data;
    }

    public void setData(List<Country> data) {
        this.data = data;
    }
    
    public static class Country implements Parcelable {
        private String c;

        private String cc;

        private String n;

        private int l;

        private String p;
        private boolean isPopular;
        private String t;

        /**
         * Reads in the exact order writeToParcel writes: cc, c, n, l, p, t, then the flag as a
         * byte. Adding or reordering a field on one side alone shifts every later value.
         */
        public Country(Parcel in) {
            cc = in.readString();
            c = in.readString();
            n = in.readString();
            l = in.readInt();
            p = in.readString();
            t = in.readString();
            // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
            isPopular = in.readByte() != 0;
        }

        /**
         * Copies field by field through the getters, so the strings are shared with the source; a
         * null argument throws NullPointerException.
         */
        public Country(Country country) {
            this.cc = country.getCc();
            this.c = country.getC();
            this.n = country.getN();
            this.l = country.getL();
            this.p = country.getP();
            this.t = country.getT();
            this.isPopular = country.isPopular();
        }



        public Country() {

        }

        public String getC() {
            return c;
        }

        public String getCc() {
            return cc;
        }

        /**
         * Prefixes cc with a plus sign; a null cc gives "+null".
         */
        public String getCcHasPlus(){
            return "+" + cc;
        }

        public int getL() {
            return l;
        }

        public String getN() {
            return n;
        }

        public String getP() {
            return p;
        }

        public String getT() {
            return t;
        }

        public boolean isPopular() {
            return isPopular;
        }

        public void setC(String c) {
            this.c = c;
        }

        public void setCc(String cc) {
            this.cc = cc;
        }

        public void setL(int l) {
            this.l = l;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setP(String p) {
            this.p = p;
        }

        public void setPopular(boolean popular) {
            isPopular = popular;
        }

        public void setT(String t) {
            this.t = t;
        }

        @Override
        @NonNull
        public String toString() {
            return "cc " + cc + " c " + c + " n " + n + " l " + l + " p " +
                    "" + p + " t " + t;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cc);
            dest.writeString(c);
            dest.writeString(n);
            dest.writeInt(l);
            dest.writeString(p);
            dest.writeString(t);
            dest.writeByte((byte) (isPopular ? 1 : 0));
        }

        /**
         * Parcelable requires this static CREATOR; it rebuilds a Country through the Parcel
         * constructor.
         */
        public static final Creator<Country> CREATOR = new Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel in) {
                return new Country(in);
            }

            @Override
            public Country[] newArray(int size) {
                return new Country[size];
            }
        };
    }
}
