/*
 * Holds five quiz levels, each as a pair of parallel arrays: a qflevN array of image values taken
 * from R.drawable and an aflevN array of answer text in the same order. Image qflevN[i] belongs
 * with answer aflevN[i], so both arrays of a level must keep the same length and order; every
 * shown pair has 25 entries, indices 0 to 24. The fields have no access modifier and are not
 * final, so any class in package sylavio.world can read them, change their elements or reassign
 * them through an instance. There are no methods and only the default constructor, so all state is
 * fixed when an instance is created.
 */
package sylavio.world;

/**
 * All ten arrays are instance fields with inline initialisers, so each new Database builds its own
 * separate set of arrays.
 */
public class Database {

    /**
     * Level 1 images, paired by index with aflev1; for example index 9, R.drawable.lionelmessi,
     * goes with "lionel messi". Adding or removing an image here without the same change at the
     * same index in aflev1 shifts every later pair by one.
     */
    Integer[] qflev1 ={
            R.drawable.andresiniesta,
            R.drawable.antoinegriezmann,
            R.drawable.cristianoronaldo,
            R.drawable.daviddegea,
            R.drawable.garethbale,
            R.drawable.gianluigibuffon,
            R.drawable.gonzalohiguain,
            R.drawable.jeromeboateng,
            R.drawable.kevindebruyne,
            R.drawable.lionelmessi,
            R.drawable.luissuarez,
            R.drawable.lukamodric,
            R.drawable.manuelneuer,
            R.drawable.marcoreus,
            R.drawable.mesutozil,
            R.drawable.neymar,
            R.drawable.paulpogba,
            R.drawable.pepe,
            R.drawable.philipplahm,
            R.drawable.robertlewandowski,
            R.drawable.sergioaguero,
            R.drawable.sergioramos,
            R.drawable.thiagosilva,
            R.drawable.tonikroos,
            R.drawable.zlatanibrahimovic

    };

    /**
     * Answers for qflev1, written in lowercase with single spaces; levels 2, 3 and 5 use
     * capitalised text instead, so any comparison the caller makes meets both forms.
     */
    String[] aflev1 = {
            "andres iniesta",
            "antoine griezmann",
            "cristiano ronaldo",
            "david degea",
            "gareth bale",
            "gianluigi buffon",
            "gonzalo higuain",
            "jerome boateng",
            "kevin de bruyne",
            "lionel messi",
            "luis suarez",
            "luka modric",
            "manuel neuer",
            "marco reus",
            "mesut ozil",
            "neymar",
            "paul pogba",
            "pepe",
            "philipp lahm",
            "robert lewandowski",
            "sergio aguero",
            "sergio ramos",
            "thiago silva",
            "toni kroos",
            "zlatan ibrahimovic"

    };


    /**
     * The int values from R.drawable are autoboxed into Integer elements. The list is mostly
     * alphabetical, but index 13, R.drawable.chilavert, sits out of order; pairing depends only on
     * position, so sorting one array without the other would break it.
     */
    Integer[] qflev2 ={

            R.drawable.alfredodistefano,
            R.drawable.alidaei,
            R.drawable.antoniocarbajal,
            R.drawable.beckenbauer,
            R.drawable.bobbycharlton,
            R.drawable.davidbeckham,
            R.drawable.diegomaradona,
            R.drawable.dinozoff,
            R.drawable.eusebio,
            R.drawable.garrincha,
            R.drawable.gerdmuller,
            R.drawable.hugosanchez,
            R.drawable.johancruyff,
            R.drawable.chilavert,
            R.drawable.lotharmatthaus,
            R.drawable.luisfigo,
            R.drawable.marcovanbasten,
            R.drawable.michelplatini,
            R.drawable.pele,
            R.drawable.robertbaggio,
            R.drawable.ronaldo,
            R.drawable.ruudgullit,
            R.drawable.ryangiggs,
            R.drawable.zico,
            R.drawable.zidane
    };

    /**
     * Answer text does not have to follow the resource name. Index 19, "Roberto Baggio", pairs
     * with R.drawable.robertbaggio, so the answer is read from this array and never derived from
     * the image field.
     */
    String[] aflev2 = {
            "Alfredo di Stefano",
            "Ali Daei",
            "Antonio Carbajal",
            "Beckenbauer",
            "Bobby Charlton",
            "David Beckham",
            "Diego Maradona",
            "Dino Zoff",
            "Eusebio",
            "Garrincha",
            "Gerd Muller",
            "Hugo Sanchez",
            "Johan Cruyff",
            "Chilavert",
            "Lothar Matthaus",
            "Luis Figo",
            "Marco van Basten",
            "Michel Platini",
            "Pele",
            "Roberto Baggio",
            "Ronaldo",
            "Ruud Gullit",
            "Ryan Giggs",
            "Zico",
            "Zidane"
    };


    /**
     * The comma after R.drawable.uruguay is a trailing comma, which Java allows in an array
     * initialiser without adding an element, so the array still holds 25 entries.
     */
    Integer[] qflev3 ={

            R.drawable.argentina,
            R.drawable.australia,
            R.drawable.belgium,
            R.drawable.brazil,
            R.drawable.colombia,
            R.drawable.costarica,
            R.drawable.croatia,
            R.drawable.denmark,
            R.drawable.egypt,
            R.drawable.england,
            R.drawable.france,
            R.drawable.germany,
            R.drawable.iceland,
            R.drawable.japan,
            R.drawable.mexico,
            R.drawable.nigeria,
            R.drawable.panama,
            R.drawable.peru,
            R.drawable.portugal,
            R.drawable.russia,
            R.drawable.senegal,
            R.drawable.southkorea,
            R.drawable.spain,
            R.drawable.sweden,
            R.drawable.uruguay,
    };

    /**
     * The trailing comma after "Uruguay" adds no element, so this array also holds 25 entries and
     * stays in step with qflev3. "Costarica" and "Southkorea" are stored as single words, which is
     * the exact text held for indices 5 and 21.
     */
    String[] aflev3 =
            {
                    "Argentina",
                    "Australia",
                    "Belgium",
                    "Brazil",
                    "Colombia",
                    "Costarica",
                    "Croatia",
                    "Denmark",
                    "Egypt",
                    "England",
                    "France",
                    "Germany",
                    "Iceland",
                    "Japan",
                    "Mexico",
                    "Nigeria",
                    "Panama",
                    "Peru",
                    "Portugal",
                    "Russia",
                    "Senegal",
                    "Southkorea",
                    "Spain",
                    "Sweden",
                    "Uruguay",


            };

    //stadium images and names
    Integer[] qflev4 ={

            R.drawable.amsterdamarena,
            R.drawable.azadi,
            R.drawable.azteca,
            R.drawable.bancopichincha,
            R.drawable.ernsthappel,
            R.drawable.estadiocentenario,
            R.drawable.estadiodaluz,
            R.drawable.estadiodeportivocali,
            R.drawable.estadionacional,
            R.drawable.friendsarena,
            R.drawable.kingbaudouin,
            R.drawable.luzhniki,
            R.drawable.maksimir,
            R.drawable.maracana,
            R.drawable.monumentalu,
            R.drawable.nationalstadium,
            R.drawable.principalitystadium,
            R.drawable.riverplate,
            R.drawable.sanmames,
            R.drawable.stade,
            R.drawable.stadioolimpico,
            R.drawable.stjakobpark,
            R.drawable.teliaparken,
            R.drawable.wembley,
            R.drawable.westfalenstadion,

    };

    /**
     * Two entries share a line in places, but each string is still its own element. Index 19,
     * "stade", pairs with R.drawable.stade, and index 20, "stadio olimpico", pairs with
     * R.drawable.stadioolimpico.
     */
    String[] aflev4 ={
        "amsterdam arena",
                "azadi",
                "azteca",
                "banco pichincha",
                "ernst happel",
                "estadio centenario",
                "estadio da luz",
                "estadio deportivo cali",
                "estadio nacional",
                "friends arena",
                "king baudouin",
                "luzhniki",
                "maksimir",
                "maracana",
                "monumental u",
                "national stadium",
                "principality",
                "river plate",
                "san mames",
                "stade","stadio olimpico",
                "st. jakob park","telia parken",
                "wembley",
                "westfalenstadion"};


    //team logos and country names
    Integer[] qflev5 = {

        R.drawable.aregentinalogo,
                R.drawable.belgiumlogo,
                R.drawable.brazillogo,
                R.drawable.chilelogo,
                R.drawable.colombialogo,
                R.drawable.croatialogo,
                R.drawable.denmarklogo,
                R.drawable.ecuadorlogo,
                R.drawable.englandlogo,
                R.drawable.francelogo,
                R.drawable.germanylogo,
                R.drawable.logoiceland,
                R.drawable.logoitaly,
                R.drawable.mexicologo,
                R.drawable.moroccologo,
                R.drawable.netherlandslogo,
                R.drawable.perulogo,
                R.drawable.polandlogo,
                R.drawable.portugallogo,
                R.drawable.russialogo,
                R.drawable.spainlogo,
                R.drawable.swedenlogo,
                R.drawable.switzerlandlogo,
                R.drawable.uruguaylogo,
                R.drawable.waleslogo

    };

    /**
     * Several names also appear in aflev3, but usually at a different index: "Argentina" is index
     * 0 in both, while "Belgium" is index 2 in aflev3 and index 1 here. A position is only
     * meaningful within its own level's pair of arrays.
     */
    String[] aflev5 ={
        "Argentina" ,
                "Belgium" ,
                "Brazil" ,
                "Chile" ,
                "Colombia" ,
                "Croatia" ,
                "Denmark" ,
                "Ecuador" ,
                "England" ,
                "France" ,
                "Germany" ,
                "Iceland" ,
                "Italy" ,
                "Mexico" ,
                "Morocco" ,
                "Netherlands" ,
                "Peru" ,
                "Poland" ,
                "Portugal" ,
                "Russia" ,
                "Spain" ,
                "Sweden" ,
                "Switzerland" ,
                "Uruguay" ,
                "Wales"
};

}
