-- Pre-packaged content of src/main/assets/sociallike.db (Room's createFromAsset).
-- Remake it from the repository root with:
--   rm -f src/main/assets/sociallike.db && sqlite3 src/main/assets/sociallike.db < build/sociallike.sql
-- tbl_category is exactly as ApplicationDatabase_Impl.createAllTables creates it; tags is a JSON
-- array of strings (OptionValuesParser); user_version is the database version (1). There is no
-- room_master_table: Room validates the schema on first open and then writes the identity hash.
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `tbl_category` (`categoryName` TEXT NOT NULL, `tags` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);
BEGIN TRANSACTION;
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Travel', '["#travel","#wanderlust","#traveltheworld","#roadtrip","#adventure","#explore","#traveling","#vacation","#trip","#passportready","#travelphotography","#worldtraveler"]', 1, 1);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Food', '["#food","#foodie","#foodphotography","#tasty","#yummy","#delicious","#homemade","#cooking","#dinner","#lunch","#healthyfood","#foodlover"]', 0, 2);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Fitness', '["#fitness","#gym","#workout","#fitnessmotivation","#fit","#training","#bodybuilding","#health","#cardio","#fitfam","#personaltrainer","#strong"]', 1, 3);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Fashion', '["#fashion","#style","#ootd","#fashionstyle","#fashionblogger","#outfit","#streetstyle","#model","#lookbook","#trendy","#fashionista","#menswear"]', 0, 4);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Nature', '["#nature","#naturelovers","#landscape","#mountains","#forest","#sunset","#sky","#outdoors","#wildlife","#hiking","#earth","#green"]', 0, 5);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Photography', '["#photography","#photooftheday","#photographer","#picoftheday","#photoshoot","#camera","#lens","#portrait","#streetphotography","#photo","#capture","#editing"]', 0, 6);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Love', '["#love","#couple","#romance","#together","#relationship","#loveyou","#happy","#valentine","#couplegoals","#forever","#heart","#lovestory"]', 0, 7);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Beauty', '["#beauty","#makeup","#skincare","#beautytips","#makeupartist","#lipstick","#nails","#glam","#cosmetics","#beautyblogger","#hair","#selfcare"]', 1, 8);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Art', '["#art","#artist","#drawing","#painting","#artwork","#sketch","#illustration","#creative","#digitalart","#artgallery","#design","#watercolor"]', 0, 9);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Music', '["#music","#musician","#singer","#guitar","#song","#hiphop","#rap","#livemusic","#producer","#dj","#newmusic","#musiclover"]', 0, 10);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Pets', '["#pets","#dog","#cat","#dogs","#cats","#puppy","#kitten","#petlovers","#cute","#doglover","#catlover","#animals"]', 1, 11);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Sports', '["#sports","#football","#soccer","#basketball","#athlete","#running","#tennis","#cricket","#game","#team","#training","#sportslife"]', 0, 12);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Cars', '["#cars","#car","#carlovers","#supercar","#auto","#carshow","#luxury","#drive","#carspotting","#racing","#carlifestyle","#classiccars"]', 0, 13);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Wedding', '["#wedding","#bride","#weddingday","#weddingdress","#groom","#love","#weddingphotography","#engaged","#bridal","#ceremony","#justmarried","#weddinginspiration"]', 0, 14);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Family', '["#family","#kids","#baby","#familytime","#mom","#dad","#children","#parenting","#momlife","#love","#home","#memories"]', 0, 15);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Quotes', '["#quotes","#quoteoftheday","#inspiration","#life","#words","#thoughts","#wisdom","#lifequotes","#positivevibes","#mindset","#truth","#sayings"]', 0, 16);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Motivation', '["#motivation","#success","#goals","#inspiration","#hustle","#grind","#believe","#motivated","#nevergiveup","#mindset","#dreambig","#positivity"]', 0, 17);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Business', '["#business","#entrepreneur","#smallbusiness","#marketing","#startup","#success","#money","#branding","#businessowner","#leadership","#ecommerce","#work"]', 0, 18);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Technology', '["#technology","#tech","#gadgets","#innovation","#coding","#programming","#developer","#ai","#computer","#smartphone","#software","#techie"]', 0, 19);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Holidays', '["#holidays","#holiday","#christmas","#newyear","#celebration","#festive","#vacationmode","#holidayseason","#gifts","#party","#winter","#family"]', 0, 20);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Summer', '["#summer","#beach","#sun","#sea","#summervibes","#ocean","#summertime","#vacation","#pool","#tan","#island","#waves"]', 0, 21);
INSERT INTO tbl_category (categoryName, tags, favorite, id) VALUES ('Selfie', '["#selfie","#me","#selfietime","#smile","#selfies","#face","#cute","#happy","#mood","#selfportrait","#girl","#boy"]', 0, 22);
COMMIT;
