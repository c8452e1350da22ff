/*
 * Holds one record from the bundled JSON assets as plain text fields, each with a getter and a
 * setter, and parses or checks nothing. Lists and detail screens read only the getters they need.
 * A field that its asset never sets stays null and reads back as null.
 */
package com.dradaza.worldmap;

/**
 * One country, river or wonder as read from the bundled JSON assets. Every value is kept as the
 * text that the asset holds; a river or a wonder sets only the few that its list reads.
 */
public class Model {
    /**
     * Every field is a String, including lat, lng, area, population and distance. Any arithmetic
     * or map use must parse the text first and cope with text that is not a number. Fields stay
     * null until their setter runs.
     */
    private String name, code, official_name, capital, alternative_name, region, sub_region, lat,
            lng, border, area, phone, continent, currency, languages, population, GDP,
            life, age, birth, death, sexratio, literacy, roadways, railway, airports, waterways, gdp_per_capita, distance;

    /**
     * MainActivity.showCountries lowercases this value for search, so every country in
     * CountryFragment.array_country needs a non-null name.
     */
    public String getName() {
        return name;
    }

    /**
     * Nothing is trimmed or validated: whatever text is passed, null included, is stored and later
     * shown or searched as it is.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOfficial_name() {
        return official_name;
    }

    public void setOfficial_name(String official_name) {
        this.official_name = official_name;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getAlternative_name() {
        return alternative_name;
    }

    public void setAlternative_name(String alternative_name) {
        this.alternative_name = alternative_name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSub_region() {
        return sub_region;
    }

    public void setSub_region(String sub_region) {
        this.sub_region = sub_region;
    }

    /**
     * Kept as text, so a reader that needs a coordinate parses it, and parsing fails on text that
     * is not a number.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getBorder() {
        return border;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContinent() {
        return continent;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public String getGDP() {
        return GDP;
    }

    public void setGDP(String GDP) {
        this.GDP = GDP;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getDeath() {
        return death;
    }

    public void setDeath(String death) {
        this.death = death;
    }

    public String getSexratio() {
        return sexratio;
    }

    public void setSexratio(String sexratio) {
        this.sexratio = sexratio;
    }

    public String getLiteracy() {
        return literacy;
    }

    public void setLiteracy(String literacy) {
        this.literacy = literacy;
    }

    public String getRoadways() {
        return roadways;
    }

    public void setRoadways(String roadways) {
        this.roadways = roadways;
    }

    public String getRailway() {
        return railway;
    }

    public void setRailway(String railway) {
        this.railway = railway;
    }

    public String getAirports() {
        return airports;
    }

    public void setAirports(String airports) {
        this.airports = airports;
    }

    public String getWaterways() {
        return waterways;
    }

    public void setWaterways(String waterways) {
        this.waterways = waterways;
    }

    public String getGdp_per_capita() {
        return gdp_per_capita;
    }

    public void setGdp_per_capita(String gdp_per_capita) {
        this.gdp_per_capita = gdp_per_capita;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
