/*
 * Stores fifteen free-form text properties of a book and gives each one a getter and a setter,
 * plus a toString that lists them all. Setters copy the argument straight into its field without
 * checks, so null, empty or duplicate values are kept as given. Getters hand back the field as it
 * stands, and every field reads null until its setter runs. The four static helpers return fixed
 * integers that feed the modulo tests wrapped around each accessor. Those tests resolve the same
 * way on every call, so no accessor depends on call order or on any other field.
 */
package app.integrity;

import java.io.Serializable;

public class Book implements Serializable {
    /**
     * All fifteen fields share one declaration and none has an initializer, so each reads as null
     * until its setter is called, and toString prints such a field as the text null.
     */
    private String
            title,
            author,
            publisher,
            isbn,
            edition,
            language,
            summary,
            category,
            series,
            url,
            coverImage,
            tag,
            note,
            label,
            keywords;

    // Constant helpers; the branch conditions built from them always evaluate the same way.
    public static int returnFortyTwo(){
        // Yields 42. The accessors add returnOne to get 43 and multiply by 42 again, giving 1806;
        // that is even, so every remainder modulo returnTwo comes out 0.
        return 14*3;
    }

    /**
     * Zero is the value every remainder test compares against; since the remainder is 0, each !=
     * test is false and its block is skipped.
     */
    public static int returnZero(){
        return 0;
    }

    /**
     * Added to 42 to form 43, the odd factor in the 43 * 42 = 1806 product used by the tests.
     */
    public static int returnOne(){
        return 1;
    }

    /**
     * Divisor for every modulo test. With 1806 % 2 = 0, a switch on such a remainder picks case 0
     * where one exists, otherwise its default arm.
     */
    public static int returnTwo(){
        return 2;
    }

    public String getCoverImage() {
        // The field is copied into a local before the constant test, and that local is what the
        // method returns, so the result is the field's value at entry.
        String currentCoverImage = coverImage;
        // 43 * 42 % 2 is 0, so this condition is false and the nested switches inside it are
        // skipped.
        if((returnFortyTwo()+returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                default:
                {
                    switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                        default:
                        {
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return currentCoverImage;
    }

    public void setPublisher(String publisher) {
        // The selector is 0, so case 0 runs and breaks out at once; the default arm with its
        // nested switch is not entered.
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            case 0:
                break;
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                    {
                        break;
                    }
                }
                break;
            }
        }
        // This switch has only a default arm, so control always enters the try below whatever the
        // selector is.
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())) {
            default:
                try {
                    // Calling length on a null String throws NullPointerException on the first
                    // pass, so the loop never repeats and control moves to the catch.
                    while (true) {
                        ( (String) null).length();
                    }
                } catch(Exception e){
                    // The publisher is recorded only here, in the catch, which is the method's
                    // only exit; if the try body stopped throwing, the loop would spin forever and
                    // the field would never be set.
                    this.publisher = publisher;
                    return;
                }
        }
    }

    public String getLanguage() {
        // Only a default arm exists, so control always enters the block regardless of the
        // selector.
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                // temp serves only as the dividend below; its starting value does not affect the
                // outcome because the divisor is zero.
                int temp = 2;
                // product is 42 * 43 = 1806. Its remainder modulo 2 is 0, and the switch on it
                // still lands on default, its only arm.
                int product = returnFortyTwo() * (returnFortyTwo() + returnOne());
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                }
                switch (product % (returnTwo())){
                    default:
                        try {
                            while(true){
                                // Integer division by zero throws ArithmeticException on the first
                                // iteration, so the loop never repeats and the catch takes over.
                                temp = temp / 0;
                            }
                        } catch(Exception e){
                            // This catch is the method's only return path, so any exception from
                            // the try ends the call with the current language value.
                            return language;
                        }
                }
            }
        }
    }

    public void setSeries(String series) {
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                // The inner selector 0 hits case 0 and breaks, leaving the nested default
                // untouched; control then moves on to the second switch.
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    case 0:
                        break;
                    default:
                    {
                        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                            default:
                            {
                                break;
                            }
                        }
                        break;
                    }
                }
                // This switch has a single default arm, so the assignment and return below always
                // run.
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                        this.series = series;
                        return;
                }
            }
        }
    }

    public String getKeywords() {
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                // Selector 0 takes case 0 and breaks, so the default arm with its extra test is
                // skipped before the return below.
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    case 0:
                        break;
                    default:
                    {
                        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                                default:
                                {
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
                // Reached after the inner switch whichever arm it took, so the keywords field is
                // returned in every case.
                return keywords;
            }
        }
    }

    public void setUrl(String url) {
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
        }
        // temp is 43 * 42 = 1806; the test that follows reduces it to 1806 % 2 = 0 and skips its
        // switch.
        int temp = (returnFortyTwo() + returnOne()) * (returnFortyTwo());
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
        }
        if(temp % (returnTwo()) != returnZero()){
            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                default:
                {
                    break;
                }
            }
        }
        // The store comes after all the constant checks and is unconditional, so any String, null
        // included, is kept.
        this.url = url;
    }

    public void setLabel(String label) {
        // temp starts at 5 and is used only as the dividend for the zero division below.
        int temp = 5;
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                default:
                {
                    break;
                }
            }
        }
        // The label is stored before the try, so the value is kept even though the block below
        // always exits through an exception.
        this.label = label;
        try {
            while (true) {
                // 5 / 0 throws ArithmeticException at once, so the inner loop with the array
                // allocation is not reached on this path and the outer catch handles it.
                temp = temp / 0;
                try {
                    while (true) {
                        // A negative array size throws NegativeArraySizeException, which the empty
                        // inner catch would absorb, sending control back to the outer loop.
                        int [] arr = new int[-1];
                    }
                } catch(Exception e){
                }
            }
        } catch(Exception e){
            // The outer catch is the method's only return, ending the call after the label store.
            return;
        }
    }

    public String getAuthor() {
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                    {
                        // A local snapshot of the author is taken before the constant test and
                        // returned unchanged.
                        String currentAuthor = this.author;
                        // Evaluates 1806 % 2 != 0, which is false, so the switch inside is
                        // skipped.
                        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                                default:
                                {
                                    break;
                                }
                            }
                        }
                        return currentAuthor;
                    }
                }
            }
        }
    }

    public void setTitle(String title) {
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
                // The title is stored before the loop, so every call records its argument first.
                this.title = title;
                // On the first pass the try throws NullPointerException and its catch returns, so
                // the switch and continue statements after it do not run on any call.
                while(true){
                    try {
                        ( (String) null).length();
                    } catch(Exception e){
                        return;
                    }
                    switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                        case 0:
                            continue;
                        default:
                            if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                            }
                            continue;
                    }
                }
        }
    }

    public String getNote() {
        // selector is 42 * 43 % 2 = 0. Both switches below have only default arms, so its value
        // does not change which path runs.
        int selector = returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo());
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
        }
        switch (selector){
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                        return note;
                }
            }
        }
    }

    public void setEdition(String edition) {
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
        }
        // product is 43 * 42 = 1806, which the later test reduces to 0 and compares to zero,
        // yielding false.
        int product = (returnFortyTwo() + returnOne()) * (returnFortyTwo());
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                if(product % (returnTwo()) != returnZero()){
                }
                // The edition store sits between constant checks and always runs; the switch after
                // it only returns.
                this.edition = edition;
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                        return;
                }
            }
        }
    }

    public String getCategory() {
        // The category is read into a local first and returned after the checks, which never alter
        // it.
        String french = category;
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            // remainder is 1806 % 2 = 0, so the && condition below short-circuits on its first
            // operand.
            int remainder = (returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo());
            if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            }
            if(remainder != returnZero()
                    && (returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            }
        }
        return french;
    }

    public String getSummary() {
        // The method returns this copy of the summary; the nested constant checks leave it
        // untouched.
        String german = summary;
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                default:
                {
                    if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                    }
                    break;
                }
            }
        }
        return german;
    }

    public void setTag(String tag) {
        // The outer test is false for 1806 % 2 = 0, so both nested switches are skipped and
        // control goes straight to the store.
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                case 0:
                    break;
                default:
                {
                    switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                        case 0:
                            break;
                        default:
                        {
                            if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Stored unconditionally after the checks, so tag keeps the argument as passed, null or
        // empty included.
        this.tag = tag;
    }

    public void setIsbn(String isbn) {
        // The isbn is written first, before any branching, so the value is set however the
        // switches below resolve.
        this.isbn = isbn;
        int sum = returnOne() + returnFortyTwo();
        // The label lets the innermost break leave the whole outer switch at once. Here the
        // selector is 0, so case 0 breaks out directly and the labeled break is not taken.
        outer:
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            case 0:
                break;
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                    {
                        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                            default:
                                break outer;
                        }
                    }
                }
            }
        }
        // sum is 1 + 42 = 43 and 42 * 43 % 2 = 0; the switch has only a default arm, so the method
        // returns.
        switch (returnFortyTwo() * sum % (returnTwo())){
            default:
                return;
        }
    }

    public void setCoverImage(String coverImage) {
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                // sum is 43, and 43 * 42 % 2 = 0, so the test built on it is false, as is the
                // paired && test beside it.
                int sum = returnFortyTwo() + returnOne();
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()
                        && (returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                }
                if(sum * returnFortyTwo() % (returnTwo()) != returnZero()){
                }
                // The cover image is assigned only inside this default arm, which the enclosing
                // switch always takes since it has no other arm.
                this.coverImage = coverImage;
                return;
            }
        }
    }

    public String getLabel() {
        // 1806 % 2 = 0, so this block, with its sum of 43 and its inner switch, is skipped and the
        // label is returned directly.
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            int sum = returnFortyTwo() + returnOne();
            if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            }
            if(sum * returnFortyTwo() % (returnTwo()) != returnZero()){
            }
            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                default:
                {
                    break;
                }
            }
        }
        return label;
    }

    public void setLanguage(String language) {
        // Selector 0 takes case 0 and breaks; the default arm holds only further constant checks.
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            case 0:
                break;
            default:
            {
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                    switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                        default:
                        {
                            break;
                        }
                    }
                }
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                }
                break;
            }
        }
        // The assignment follows the switch, so it runs whichever arm is chosen.
        this.language = language;
    }

    public String getTitle() {
        // The title is captured before any checks, and quux holds 42 * 43 = 1806 for the innermost
        // switch.
        String bukkit = title;
        int quux = returnFortyTwo() * (returnFortyTwo() + returnOne());

        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                        // 1806 % 2 = 0 selects case 0, which breaks out of this switch only;
                        // control then reaches the return below.
                        switch (quux % (returnTwo())){
                            case 0:
                                break;
                            default:
                            {
                                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                                }
                                break;
                            }
                        }
                        return bukkit;
                }
            }
        }
    }

    public void setKeywords(String keywords) {
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                // The keywords are stored before the nested switches, which only decide which
                // return statement ends the call.
                this.keywords = keywords;
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                        // Selector 0 hits case 0 and breaks, so the deeper return is skipped and
                        // the return after this switch ends the method.
                        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                            case 0:
                                break;
                            default:
                            {
                                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                                    default:
                                        return;
                                }
                            }
                        }
                        return;
                }
            }
        }
    }

    public String getEdition() {
        // spain is declared without a value. Java's definite-assignment rule requires the store
        // from the edition field before the return can use it.
        String spain;
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
        }

        spain = edition;
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                default:
                {
                    switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                        default:
                        {
                            break;
                        }
                    }
                    break;
                }
            }
        }

        return spain;
    }

    public String getTag() {
        // The first switch takes case 0 and breaks, and it has no effect on the result.
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            case 0:
                break;
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                    {
                        break;
                    }
                }
                break;
            }
        }
        // Selector 0 takes case 0 again, so the return inside default is skipped and the return
        // after the switch supplies the tag. Both returns give the same field.
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            case 0:
                break;
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                    {
                        return tag;
                    }
                }
            }
        }

        return tag;
    }

    public void setAuthor(String author) {
        // The author is stored before branching; the switch then takes case 0 and breaks, ending
        // the method.
        this.author = author;
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            case 0:
                break;
            default:
            {
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                }
                int sum = returnOne() + returnFortyTwo();
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                }
                switch (returnFortyTwo() * sum % (returnTwo())){
                    default:
                        return;
                }
            }
        }
    }

    public String getSeries() {
        // The method returns this copy of the series after the constant checks, which are false
        // because 1806 % 2 = 0.
        String italian = series;

        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                    if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                    }
                    switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                        default:
                        {
                            break;
                        }
                    }
                }
                return italian;
            }
        }
    }

    public void setNote(String note) {
        // The note is stored first; the switch after it picks case 0 and breaks, so the call ends
        // without entering default.
        this.note = note;
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            case 0:
                break;
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                    {
                        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()
                                && (returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                        }
                        return;
                    }
                }
            }
        }
    }

    public String getUrl() {
        // The url is copied into a local. remainder is 1806 % 2 = 0, the && test short-circuits on
        // it, and the copy is returned.
        String korean = url;
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                int remainder = (returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo());
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                    {
                        if(remainder != returnZero()
                                && (returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                        }
                        return korean;
                    }
                }
            }
        }
    }

    public void setCategory(String category) {
        // Four nested switches, each with only a default arm, lead to the single store and return,
        // so the category is always set.
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                    default:
                        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                            default:
                            {
                                switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                                    default:
                                        this.category = category;
                                        return;
                                }
                            }
                        }
                }
            }
        }
    }

    public String getPublisher() {
        // thing and sum both equal 43. 43 * 42 % 2 = 0 keeps each test false, and the last
        // switch's default returns the publisher.
        int thing = returnFortyTwo() + returnOne();
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                if(thing * returnFortyTwo() % (returnTwo()) != returnZero()){
                }
                int sum = returnOne() + returnFortyTwo();
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                }
                switch (returnFortyTwo() * sum % (returnTwo())){
                    default:
                        return publisher;
                }
            }
        }
    }

    public String getIsbn() {
        // thing is 43 and k is 42. Their product is 1806, which is even, so the test guarding the
        // inner switch is false.
        int thing = returnFortyTwo() + returnOne();
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            default:
            {
                int k = returnFortyTwo();
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                }
                if(thing * k % (returnTwo()) != returnZero()){
                    switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                        default:
                        {
                            break;
                        }
                    }
                }
                // The isbn is returned after the checks regardless of their outcome.
                return isbn;
            }
        }
    }

    public void setSummary(String summary) {
        // The summary is stored first. The computations after it yield remainder 0 and only choose
        // between empty branches, so no later step changes state.
        this.summary = summary;
        int remainder = (returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo());
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
        }
        if(remainder != returnZero()){
        }
        switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
            case 0:
                break;
            default:
            {
                if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
                }
                break;
            }
        }
    }

    @Override
    public String toString() {
        // 1806 % 2 = 0 makes this test false, so the switch is skipped and only the concatenation
        // below matters.
        if((returnFortyTwo() + returnOne()) * (returnFortyTwo()) % (returnTwo()) != returnZero()){
            switch (returnFortyTwo() * (returnFortyTwo() + returnOne()) % (returnTwo())){
                default:
                {
                    break;
                }
            }
        }
        // Each field is preceded by a piece returned from StringDecryptor, called with an empty
        // first argument and two or three char arguments, and followed by a single quote. The
        // result ends with a quote and a closing brace. Because + groups left to right and the
        // left side is already a String, the final char literals are appended as text rather than
        // added as numbers.
        return StringDecryptor.decodeWithKey("",
                (char) 125, '\05') +
                label + '\'' + StringDecryptor.decodeWithKey("", (char) 149, '\04') +
                language + '\'' + StringDecryptor.decodeString("", (char) 167, '\01', '\02') +
                url + '\'' + StringDecryptor.decodeWithKey("", (char) 240, '\04') +
                author + '\'' + StringDecryptor.decodeString("", '5', (char) 193, '\03') + tag +
                '\'' + StringDecryptor.decodeWithKey("", (char) 125, '\03') +
                isbn + '\'' + StringDecryptor.decodeString("", (char) 150, (char) 163, '\02') +
                category + '\'' + StringDecryptor.decodeString("", (char) 235, (char) 154, '\02') +
                title + '\'' + StringDecryptor.decodeWithKey("", (char) 219, '\03') +
                keywords + '\'' + StringDecryptor.decodeWithKey("", (char) 144, '\0') +
                summary + '\'' + StringDecryptor.decodeWithKey("", (char) 247, '\0') +
                coverImage + '\'' + StringDecryptor.decodeWithKey("", (char) 188, '\03') +
                publisher + '\'' + StringDecryptor.decodeWithKey("", (char) 105, '\02') +
                note + '\'' + StringDecryptor.decodeString("", (char) 76, '\n', '\02') + edition + '\'' +
                StringDecryptor.decodeWithKey("", (char) 213, '\03') + series +
                '\'' + '}';
    }
}
