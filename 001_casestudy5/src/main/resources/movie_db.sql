CREATE TABLE IF NOT EXISTS movie_info(movie_name VARCHAR, movie_code VARCHAR, movie_info VARCHAR, movie_price VARCHAR, movie_time VARCHAR);
CREATE TABLE IF NOT EXISTS reservation(play_id VARCHAR, section_id INT, free_seat INT);
CREATE TABLE IF NOT EXISTS reservation_result(member_name VARCHAR, play_id VARCHAR, section_id INT, amount INT);
