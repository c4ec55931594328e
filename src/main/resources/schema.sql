CREATE TABLE IF NOT EXISTS user (
    id INTEGER PRIMARY KEY,
    username TEXT,
    password TEXT,
    token TEXT,
    accessLevel INTEGER
);

CREATE TABLE IF NOT EXISTS student (
    id INTEGER PRIMARY KEY,
    icon TEXT,
    name TEXT,
    surnames TEXT,
    points INTEGER,
    userId INTEGER
);

CREATE TABLE IF NOT EXISTS level (
    id INTEGER PRIMARY KEY,
    color TEXT,
    number INTEGER
);

CREATE TABLE IF NOT EXISTS subject (
    id INTEGER PRIMARY KEY,
    title TEXT,
    description TEXT,
    imagePath TEXT
);

CREATE TABLE IF NOT EXISTS theory (
    id INTEGER PRIMARY KEY,
    name TEXT,
    description TEXT,
    text TEXT,
    imagePath TEXT,
    level INTEGER,
    [order] INTEGER,
    points INTEGER,
    subjectId INTEGER
);

CREATE TABLE IF NOT EXISTS question (
    id INTEGER PRIMARY KEY,
    name TEXT,
    description TEXT,
    text TEXT,
    imagePath TEXT,
    points INTEGER,
    subjectLevel INTEGER,
    subjectId INTEGER
);

CREATE TABLE IF NOT EXISTS answer (
    id INTEGER PRIMARY KEY,
    text TEXT,
    imageUrl TEXT,
    isCorrect INTEGER,
    questionId INTEGER
);

CREATE TABLE IF NOT EXISTS userstatus (
    id INTEGER PRIMARY KEY,
    username TEXT,
    subjectId INTEGER,
    level INTEGER,
    lastTheoryId INTEGER,
    lastQuestionId INTEGER,
    points INTEGER
);
